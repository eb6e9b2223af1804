// Stand-in for the Mono for Android runtime: there is no managed side, so registration does nothing.
package mono.android;

public class Runtime
{
	public static void register (java.lang.String managedType, java.lang.Class type, java.lang.String methods)
	{
	}
}
