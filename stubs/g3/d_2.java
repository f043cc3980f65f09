// Compile-only stand-in for Material's chip touch helper (members as the code calls them).
package g3;

public final class d_2 extends X.b_2 {
    public com.google.android.material.chip.Chip q;
}
