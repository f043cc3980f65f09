/*
 * Reads shorts from a window of a ByteBuffer, creating the shared BufferPool on first
 * construction.
 */
package app.buffers;

import java.nio.ByteBuffer;

public class SliceReader {
    public ByteBuffer buffer;
    public int baseOffset;
    public int limit;

    public int marker;
    public SliceReader() {
        if (app.buffers.SharedHolder.sharedInstance == null) {
            SharedHolder.sharedInstance = new BufferPool();
        }
    }
    /**
     * Positions are relative to baseOffset; a position at or past limit returns 0 without reading.
     */
    public final int readShort(int position) {
        if (position < this.limit) {
            return this.buffer.getShort(this.baseOffset + position);
        }
        return 0;
    }
}
