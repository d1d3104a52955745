/*
 * Describes a configuration filter of type 10 that targets one child object, named by a URL held
 * in a ConfigChildDesc. It applies an operation to that child: add (1), hide (2) or show (4, the
 * default). The operation codes double as message ids, so getMessage on the stored code gives its
 * label, and getOperation maps labels back to codes. getProp and setProp expose the URL, the
 * operation and an optional name, and refuse them with message 900 when the node type is not 10.
 * The descriptor and operation are the fields restored by readObject, which reruns init first.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;

import oracle.ldap.admin.common.AdminURL;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ChildFilter extends ConfigFilter implements
                                                       Serializable {
  static boolean DEBUG;

  /**
   * The operation codes are distinct bits, and each is also the id of its label message registered
   * in init.
   */
  public static final int FOP_ADD_CHILD = 1;

  public static final int FOP_DEL_CHILD = 2;

  public static final int FOP_SHOW_CHILD = 4;

  public static final int INVALID_FILTER_OPERATOR = 16;

  /**
   * Property ids handled by getProp and setProp; any other id goes to ConfigFilter.
   */
  static final int PR_CFILTER_CHILD_NAME = 1471250;

  static final int PR_CFILTER_CHILD_URL = 11957011;

  static final int PR_CFILTER_CHILD_OP = 1078033;

  ConfigChildDesc m_child_desc;

  int m_filterop;

  static {
    ChildFilter.DEBUG = false;
  }

  /**
   * Sets Show as the default operation; the constructors overwrite it, and during deserialization
   * defaultReadObject replaces it.
   */
  void init() {
    this.m_child_desc = null;
    this.m_filterop = 4;
    this.registerProp(PR_CFILTER_CHILD_URL, "URL",
                         "URL of the object to be filtered");
    this.registerProp(PR_CFILTER_CHILD_OP, "Operation",
                         "Filter operation to be applied to object");
    this.registerMessage(1, "Add");
    this.registerMessage(2, "Hide");
    this.registerMessage(4, "Show");
    this.registerMessage(INVALID_FILTER_OPERATOR, "Invalid Child Filter Operator");
  }

  public ChildFilter(final ConfigFilterList parent,
                                  final int nodeId, final AdminURL url)
    throws MalformedURLException {
    // Delegates with the URL's string form and the Show operation.
    this(parent, nodeId, url.toString(), 4);
  }

  public ChildFilter(final ConfigFilterList parent,
                                  final int nodeId, final String url)
    throws MalformedURLException {
    this(parent, nodeId, url, 4);
    // Only node id -4 exposes the Name property.
    if (nodeId == -4)
      this.registerProp(PR_CFILTER_CHILD_NAME, "Name",
                           "Name of the object to be filtered");
  }

  public ChildFilter(final ConfigFilterList parent,
                                  final int nodeId, final String url,
                                  final int filtop) throws MalformedURLException {
    // The type 10 passed here is the value every property guard checks through m_type.
    super(nodeId, 10, parent);
    this.init();
    // Throws MalformedURLException when ConfigChildDesc rejects the URL.
    this.m_child_desc = new ConfigChildDesc(1, url);
    this.m_filterop = filtop;
    this.m_parent = parent;
  }

  public ConfigChildDesc getChildDescriptor() {
    return this.m_child_desc;
  }

  public int getChildFilterOp() {
    return this.m_filterop;
  }

  public void setChildFilterOp(final int filterOp) {
    this.m_filterop = filterOp;
    // Fires a change on the operation property; the operation branch of setProp does not.
    this.sendAdminPropertyChangeEvents(PR_CFILTER_CHILD_OP, null);
  }

  public String toString() {
    final String parentString = super.toString();
    final String opString = this.getMessage(this.m_filterop);
    if (this.m_child_desc == null)
      return "Property: " + parentString + " Oper: "
             + opString + " URL: none";
    return "Property: "
           + parentString
           + " Oper: "
           + opString
           + " URL: " + this.m_child_desc.toString();
  }

  public boolean equals(final Object o) {
    if (!(o instanceof ChildFilter)) return false;
    final ChildFilter target = (ChildFilter) o;
    // Equal only when the superclass check passes and both the descriptors and the operation codes
    // agree; m_child_desc must be set on this side.
    if (super.equals(target))
      if (this.m_child_desc.equals(target.getChildDescriptor())
          && this.m_filterop == target.getChildFilterOp())
        return true;
      else
        return false;
    return false;
  }

  private int getOperation(final Object target) throws PropertyException {
    // Turns a label ("Add", "Hide", "Show") or an Integer into a code. An Integer is passed
    // through unchecked, and anything else throws.
    if (target instanceof String) {
      if (target.equals(this.getMessage(1)))
        return 1;
      else if (target.equals(this.getMessage(2)))
        return 2;
      else if (target.equals(this.getMessage(4)))
        return 4;
      else
        throw new PropertyException(this.getMessage(INVALID_FILTER_OPERATOR));
    } else if (target instanceof Integer)
      return ((Integer) target).intValue();
    else
      throw new PropertyException(this.getMessage(INVALID_FILTER_OPERATOR));
  }

  public Object getProp(final int id) throws PropertyException {
    switch (id) {
      case 1114113:
      case PR_CFILTER_CHILD_NAME:
        // The same type-10 guard precedes each property here; reads pass 2 to PropertyException,
        // while writes in setProp pass 1.
        if (this.m_type != 10)
          throw new PropertyException(this.getMessage(900),
                                       2, id, null);
        return this.m_child_desc.getObjectName();
      case PR_CFILTER_CHILD_URL:
        if (this.m_type != 10)
          throw new PropertyException(this.getMessage(900),
                                       2, id, null);
        return this.m_child_desc.toString();
      case PR_CFILTER_CHILD_OP: {
        if (this.m_type != 10)
          throw new PropertyException(this.getMessage(900),
                                       2, id, null);
        return this.getMessage(this.m_filterop);
      }
      case 276758675: {
        // Offers Hide and Show as the choices for the operation property, with no Add, and null
        // for every other id listed by property 282001422.
        final int[] child = (int[]) this.getProp(282001422);
        final Object[] rc = new Object[child.length];
        for (int i = 0; i < child.length; i++)
          if (child[i] == PR_CFILTER_CHILD_OP) {
            final String[] props = new String[2];
            props[0] = this.getMessage(2);
            props[1] = this.getMessage(4);
            rc[i] = props;
          } else
            rc[i] = null;
        return rc;
      }
      default:
        return super.getProp(id);
    }
  }

  public void setProp(final int id, final Object val)
    throws PropertyException {
    switch (id) {
      case PR_CFILTER_CHILD_OP: {
        if (this.m_type != 10)
          throw new PropertyException(this.getMessage(900),
                                       1, id, null);
        // Only 1, 2 and 4 are stored. Integer 8 leaves the operation unchanged, while an unknown
        // label throws from getOperation.
        switch (this.getOperation(val)) {
          case 1:
            this.m_filterop = 1;
            break;
          case 2:
            this.m_filterop = 2;
            break;
          case 4:
            this.m_filterop = 4;
            break;
          default:
        }
        break;
      }
      case PR_CFILTER_CHILD_URL:
        if (this.m_type != 10)
          throw new PropertyException(this.getMessage(900),
                                       1, id, null);
        try {
          // The descriptor is replaced only when the new URL parses; a malformed URL keeps the old
          // one and throws PropertyException.
          this.m_child_desc = new ConfigChildDesc(1, (String) val);
        } catch (MalformedURLException e) {
          throw new PropertyException(e.getMessage(), 1,
                                       id, null);
        }
        break;
      default:
        super.setProp(id, val);
    }
  }

  public void saveChanges(final int nDepth)
    throws SaveChangeException {
    // Nothing is stored here; the owning transformer, when one is set, is told its children
    // changed.
    if (this.m_transformerOwner != null)
      this.m_transformerOwner.sendAdminPropertyChangeEvents(273612805,
                                                                 null);
  }

  private void writeObject(final ObjectOutputStream stream)
    throws IOException {
    if (ChildFilter.DEBUG)
      System.out.print("serializing "
                                     + this.getClass().getName() + "...");
    stream.defaultWriteObject();
    if (ChildFilter.DEBUG)
      System.out.println("done");
  }

  private void readObject(final ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    // init resets the defaults and registrations before defaultReadObject restores the descriptor
    // and operation.
    this.init();
    stream.defaultReadObject();
  }
}
