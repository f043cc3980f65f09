// Stand-in for UMP ConsentRequestParameters under its shrunk name H3.h_2 (members as this app calls them).
package H3;

public final class h_2 {

    public h_2(g_2 builder) {
    }
}
