/*
 * Holds one process-wide BufferPool, which SliceReader's constructor creates lazily.
 */
package app.buffers;

public abstract class SharedHolder {
    public static BufferPool sharedInstance = null;
}
