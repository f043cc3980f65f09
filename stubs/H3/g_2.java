// Stand-in for UMP ConsentRequestParameters.Builder under its shrunk name H3.g_2 (members as this app calls them).
package H3;

public final class g_2 {

    /** The privacy policy address the app passes along. */
    public String a;
}
