// Compile-only stand-in for a Tink crypto-provider supplier (members as the code calls them).
package keys;

public interface Listener {
    Object loadComposition() throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
