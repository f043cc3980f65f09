// Stand-in for androidx Insets (members as this app calls them). Kotlin code reads the same four sides as
// a, b, c, d (left, top, right, bottom), through the getters below.
package app.graphics;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getA() {
        return left;
    }

    public int getB() {
        return top;
    }

    public int getC() {
        return right;
    }

    public int getD() {
        return bottom;
    }
}
