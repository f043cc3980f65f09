// Compile-only stand-in for a Material text-field internal (members as the code calls them).
package w3;

public class j_2 {
    public void u() {
    }
}
