// Compile-only stand-in for a Tink crypto factory (members as the code calls them).
package keys;

public interface CipherSource {
    Object create(java.security.Provider provider);
}
