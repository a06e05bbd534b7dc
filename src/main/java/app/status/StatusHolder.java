/*
 * Holds a mutable state code with offset and length, filled from an Informer's flags or from raw
 * values; isFinished reports state 3.
 */
package app.status;

import k2.Informer;

public final class StatusHolder {

    public int state;
    public int offset;
    public int length;

    public StatusHolder() {
        state = 0;
        offset = 0;
        length = 0;
    }

    public static StatusHolder fromStatus(Informer informer) {
        // Flags are tested in order, so finished outranks pending and idle; count and index are
        // copied only when no flag is set.
        if (informer.finished) {
            return new StatusHolder(3, 0, 0, 3);
        } else if (informer.pending) {
            return new StatusHolder(2, 0, 0, 3);
        } else if (informer.idle) {
            return new StatusHolder(0, 0, 0, 3);
        } else {
            // Mode 3 is not 4, so count becomes length and index becomes offset: count 5, index 2
            // gives length 5, offset 2.
            return new StatusHolder(1, informer.count, informer.index, 3);
        }
    }

    public final boolean isFinished() {
        return state == 3;
    }

    public StatusHolder(int state, int offset, int length) {
        this.state = state;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Mode 4 stores the second argument as offset and the third as length;
     * any other mode stores the second as length and the third as offset.
     */
    public StatusHolder(int state, int length, int offset, int mode) {
        if (mode != 4) {
            this.state = state;
            this.length = length;
            this.offset = offset;
            return;
        }
        this.state = state;
        this.offset = length;
        this.length = offset;
    }

    /**
     * The argument is ignored, so all three fields keep Java's default of zero.
     */
    public StatusHolder(int unused) {}
}
