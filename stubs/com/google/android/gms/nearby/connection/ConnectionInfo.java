// Stand-in for Nearby Connections' ConnectionInfo: none of its members are called here.
package com.google.android.gms.nearby.connection;

public class ConnectionInfo
{
}
