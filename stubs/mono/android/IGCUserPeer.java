// Stand-in for the Mono for Android runtime's IGCUserPeer: the two members every Java peer implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
