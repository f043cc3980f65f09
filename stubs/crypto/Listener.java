// Compile-only stand-in for a Tink crypto-provider supplier (members as the code calls them).
package crypto;

public interface Listener {
    Object getSecurityProvider() throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
