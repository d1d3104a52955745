package oracle.ldap.admin;

/**
 * A search whose results are read with all their attributes, such as audit log entries.
 */
public class AuditLogs extends Directory
{
}
