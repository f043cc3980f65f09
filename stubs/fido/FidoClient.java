// Compile-only stand-in for a FIDO client (members as the code calls them).
package fido;

public final class FidoClient {
}
