// Stand-in for the Mono for Android runtime: there is no managed side, so activation does nothing.
package mono.android;

public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
	}
}
