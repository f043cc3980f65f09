// Compile-only stand-in for a library matrix (members as the code calls them).
package app.solver;

public final class DataMatrix {
    public float[] values;
}
