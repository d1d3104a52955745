package oracle.ldap.admin.common;

/** An admin class whose names come from the bundle oracle.ldap.admin.commonNLS.NamedProp. */
public class NamedProp extends AdminProp
{
  /**
   * Keeps the properties AdminProp registers, then adds this class's own.
   */
  public void registerMessages()
  {
    super.registerMessages();
    registerProp(0x102000, "Given name", "Given description");
  }
}
