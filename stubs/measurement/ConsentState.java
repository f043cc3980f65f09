// Compile-only stand-in for a measurement consent source (members as the code calls them).
package measurement;

public enum ConsentState {
    UNSET,
    TCF,
    API,
    MANIFEST,
    INITIALIZATION;

    public char symbol;
}
