package pairs;

/**
 * Immutable pair of long bounds; start is not required to precede end.
 */
public final class LongPair {
    public final long start;
    public final long end;

    // The third argument is not used.
    public LongPair(long start, long end, int i){
        this.start =  start;
        this.end = end;
    }
}
