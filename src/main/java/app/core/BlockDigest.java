/*
 * Buffers input into 4-byte blocks for a subclass's processBlock and counts every byte consumed;
 * finish pads, then passes the bit length and requests final padding, and reset clears the state
 * for reuse.
 */
package app.core;

public abstract class BlockDigest
{
    private byte[] buffer = new byte[4];
    private long byteCount;
    private int bufferOffset;

    protected BlockDigest()
    {
        this.bufferOffset = 0;
    }

    private void processByte(final byte in) {
        this.buffer[this.bufferOffset++] = in;
        if (this.bufferOffset == this.buffer.length) {
            this.processBlock(this.buffer, 0);
            this.bufferOffset = 0;
        }
        ++this.byteCount;
    }

    public final void update(final byte[] in, int inOff, int len) {
        while (this.bufferOffset != 0 && len > 0) {
            this.processByte(in[inOff]);
            ++inOff;
            --len;
        }
        // Whole blocks go straight from the input once the buffer is empty; the strict test leaves
        // an exact final block to the byte loop below.
        while (len > this.buffer.length) {
            this.processBlock(in, inOff);
            inOff += this.buffer.length;
            len -= this.buffer.length;
            this.byteCount += this.buffer.length;
        }
        while (len > 0) {
            this.processByte(in[inOff]);
            ++inOff;
            --len;
        }
    }

    public final void finish() {
        // Taken before padding, so the marker and zero bytes are not counted; 6 bytes in gives 48.
        final long bitLength = this.byteCount << 3;
        // append the 0x80 marker byte, then zero-fill up to the next block boundary
        this.processByte((byte)(-128));
        // With 6 bytes in, the offset is 2, the marker makes it 3, and one zero byte fills and
        // flushes the block.
        while (this.bufferOffset != 0) {
            this.processByte((byte)0);
        }
        this.processLength(bitLength);
        this.processPadding();
    }

    public void reset() {
        this.byteCount = 0L;
        this.bufferOffset = 0;
        for (int i = 0; i < this.buffer.length; ++i) {
            this.buffer[i] = 0;
        }
    }

    protected abstract void processBlock(final byte[] block, final int offset);

    protected abstract void processLength(final long bitLength);

    protected abstract void processPadding();
}
