// Compile-only stand-in for a Tink crypto factory (members as the code calls them).
package crypto;

public interface ProviderCallback {
    Object create(java.security.Provider provider);
}
