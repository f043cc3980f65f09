// Compile-only stand-in for a Guava ListenableFuture (members as the code calls them).
package futures;

public final class ResultFuture {
}
