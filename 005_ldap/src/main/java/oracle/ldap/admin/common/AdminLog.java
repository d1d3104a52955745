package oracle.ldap.admin.common;

/**
 * Log information of the admin objects; AdminProp only keeps a reference.
 */
public class AdminLog
{
}
