// Compile-only stand-in for a library buffer pool (members as the code calls them).
package app.buffers;

public final class BufferPool {
}
