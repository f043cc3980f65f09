// Stand-in for androidx EdgeToEdge's default navigation-bar scrims (members as this app calls them).
package d;

public final class o_2 {
    /** Light-mode scrim: mostly opaque white. */
    public static final int a = 0xCCFFFFFF;
    /** Dark-mode scrim: half-opaque near-black. */
    public static final int b = 0x80202020;
}
