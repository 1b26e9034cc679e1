package app.core;

final class Segment {
    /** The size of all segments in bytes. */
    static final int SIZE = 8192;

    /** The backing array. */
    final byte[] data;
    /** The next byte to read. */
    int pos;
    /** One past the last byte to read. */
    int limit;
    /** True if a segment may have other owners and its data must not be mutated. */
    boolean shared;
    /** True if this segment owns its array and may write to it. */
    boolean owner;

    /** Next segment in a linked or circular list. */
    Segment next;
    /** Previous segment in a circular list. */
    Segment prev;

    Segment() {
        data = new byte[SIZE];
        owner = true;
        shared = false;
    }

    Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.shared = true;
    }

    /**
     * The source is marked shared as well, so neither segment later compacts or overwrites the
     * array they now have in common.
     */
    Segment(Segment shareFrom) {
        this(shareFrom.data, shareFrom.pos, shareFrom.limit);
        shareFrom.shared = true;
    }

    /**
     * Unlinks this segment from its circular list and returns its successor,
     * or null if this segment was the only one in the list.
     */
    public final Segment pop() {
        Segment current = next;
        // A segment whose next is itself is the only one in its list, so there is no successor to
        // return.
        Segment result = current != this ? current : null;
        prev.next = current;
        next.prev = prev;

        next = null;
        prev = null;

        return result;
    }

    /**
     * Moves {@code numberOfBytesToWrite} bytes from this segment to {@code current}.
     */
    public final void writeTo(Segment current, int numberOfBytesToWrite) {
        // Only a segment that owns its array may be written into.
        if (!current.owner) {
            throw new IllegalArgumentException();
        }
        // Compaction is tried only when the bytes do not fit after the current limit.
        if (current.limit + numberOfBytesToWrite > SIZE) {
            // There's not enough space in the segment. If it's shared (ie. it may have
            // multiple owners) we can't mutate it.
            if (current.shared) {
                throw new IllegalArgumentException();
            }
            // Example: pos 4000, limit 8000, writing 3000 gives 11000 > 8192, but 11000 - 4000 =
            // 7000 fits, so the 4000 unread bytes move to 0 and limit ends at 7000.
            if (current.limit + numberOfBytesToWrite - current.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            // Shift the unread data to the beginning to make some more room.
            System.arraycopy(current.data, current.pos,
                    current.data, 0,
                    current.limit - current.pos);
            current.limit -= current.pos;
            current.pos = 0;
        }
        System.arraycopy(this.data, this.pos,
                current.data, current.limit,
                numberOfBytesToWrite);
        current.limit += numberOfBytesToWrite;
        this.pos += numberOfBytesToWrite;
    }
}
