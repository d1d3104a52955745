package oracle.ldap.admin;

/**
 * An entry being created, not yet in the directory.
 */
public interface INewEntry
{
}
