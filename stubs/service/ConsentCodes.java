// Compile-only stand-in for a measurement consent code parser (members as the code calls them).
package service;

public final class ConsentCodes {
    public static Object parse(char code) {
        return null;
    }
}
