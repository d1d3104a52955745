/*
 * Stand-in for the session handle of the native Net8 LDAP library, which can't be had. The Net8
 * server access only keeps a field of this type; the LDAP work goes through the UnboundID SDK.
 */
package oracle.net.ldap;

public class NNFLWrapper
{
}
