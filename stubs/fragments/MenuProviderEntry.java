// Compile-only stand-in for an AndroidX MenuHost provider entry (members as the code calls them).
package fragments;

public final class MenuProviderEntry {
    public Host host;

    public static final class Host {
        public void refreshMenu() {
        }
    }
}
