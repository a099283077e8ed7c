/*
 * Reads 16-bit values from a ByteBuffer at positions relative to offset, returning 0 at or past
 * limit.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class TableReader {
    public int offset;
    public int limit;
    public int tag;
    public ByteBuffer buffer;

    public TableReader(){
        if (CipherProvider.instance==null){
            CipherProvider.instance = new CipherProvider();
        }
    }

    public final int readShort(int i) {
        if (i < this.limit) {
            // getShort with an index leaves the buffer's position unchanged.
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
