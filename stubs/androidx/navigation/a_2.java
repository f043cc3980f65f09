// Compile-only stand-in for an AndroidX Navigation destination type (members as the code calls them).
package androidx.navigation;

public class a_2 {
}
