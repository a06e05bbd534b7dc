/*
 * Unit tests under Robolectric that pin exact outputs of small pieces: several classes from the
 * ads package, ContinuationOutcomeReceiver's first-outcome rule, and how StatusHolder.fromStatus
 * reads an Informer's flags. Each test builds its inputs by hand, sets public fields where needed,
 * and compares the resulting values or object identities.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.status.StatusHolder;

import com.google.android.gms.internal.ads.jo1;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.po0;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.ads.zd0;
import com.google.android.gms.internal.ads.zn;

import d0.ContinuationOutcomeReceiver;

import k2.Informer;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void bitReaderSkipsEmulationBytes() {
        // 16 zero bits, the 0x03 escape, then exp-Golomb codes 00101 (4), 011 (-1), 00100 (+2).
        l11 codes = new l11(new byte[]{0, 0, 3, 0x2B, 0x20}, 0, 5);
        assertEquals(0, codes.a(16));
        assertEquals(4, codes.g());
        assertEquals(-1, codes.b());
        assertEquals(2, codes.b());

        l11 skipped = new l11(new byte[]{(byte) 0xFF, 0, 0, 3, (byte) 0x81}, 0, 5);
        skipped.d(24);
        assertEquals(0x81, skipped.a(8));

        l11 one = new l11(new byte[]{1}, 0, 1);
        assertEquals(1, one.a(8));
        assertThrows(IllegalStateException.class, () -> one.d(1));
    }

    @Test
    public void trimKeepsTheEntriesTheNewLimitNeeds() {
        l11 pool = new l11(null);
        jo1[] entries = (jo1[]) pool.d;
        for (int i = 0; i < 5; i++) {
            entries[i] = new jo1();
        }
        pool.c = 5;
        pool.a = 200000;
        pool.e(100000);
        assertEquals(2, pool.c);
        assertNull(entries[2]);
        assertNull(entries[4]);
        assertNotNull(entries[1]);
    }

    @Test
    public void cacheKeyResultsAreWrappedAndKept() {
        oq0 legacy = new oq0("legacy");
        zn cache = new zn(legacy);
        po0 failed = (po0) new oo0(cache, 0).a(new zd0());
        assertSame(cache.n, failed);
        assertNull(failed.a);
        assertSame(legacy, failed.b);

        wo response = new wo();
        response.s = "media";
        po0 wrapped = (po0) new oo0(cache, 1).a(response);
        assertSame(cache.n, wrapped);
        assertSame(response, wrapped.a);
        assertEquals("media", wrapped.b.a);
    }

    @Test
    public void outcomeReceiverPassesOnlyTheFirstOutcome() {
        Resumed first = new Resumed();
        // Each case uses a fresh receiver, since one that has already delivered ignores everything
        // after.
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(first);
        receiver.onResult("done");
        receiver.onError(new RuntimeException());
        // The error after the result is dropped, so the continuation still holds the first value.
        assertEquals("done", first.result);

        Resumed failed = new Resumed();
        RuntimeException error = new RuntimeException();
        receiver = new ContinuationOutcomeReceiver(failed);
        receiver.onError(error);
        receiver.onResult("late");
        // Failures reach resumeWith boxed as Result.Failure with the same exception instance
        // inside, and the late result is dropped.
        assertSame(error, ((Result.Failure) failed.result).exception);
    }

    /** Keeps the value it was resumed with. */
    private static final class Resumed implements Continuation<Object> {
        /**
         * Overwritten on every resume, so a second resume would replace the first value and break
         * the assertions above.
         */
        Object result;

        @Override
        public CoroutineContext getContext() {
            // An empty context is enough, since the receiver only calls resumeWith.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void statusFlagsAreCheckedInOrder() {
        // finished wins over pending, and pending over idle: the state is 3, 2 or 0 from the first
        // flag that is set, and offset and length stay 0 in those states.
        assertArrayEquals(new int[]{3, 0, 0}, status(true, true, true, 7, 2));
        assertArrayEquals(new int[]{2, 0, 0}, status(false, true, true, 7, 2));
        assertArrayEquals(new int[]{0, 0, 0}, status(false, false, true, 7, 2));
        // running: count is the length, index the offset
        assertArrayEquals(new int[]{1, 2, 7}, status(false, false, false, 7, 2));
    }

    /**
     * Builds an Informer from the given fields, converts it, and returns state, offset and length
     * as one array, so each case is a single assertArrayEquals.
     */
    private static int[] status(boolean finished, boolean pending, boolean idle, int count, int index) {
        Informer informer = new Informer();
        informer.finished = finished;
        informer.pending = pending;
        informer.idle = idle;
        informer.count = count;
        informer.index = index;
        StatusHolder holder = StatusHolder.fromStatus(informer);
        return new int[]{holder.state, holder.offset, holder.length};
    }
}
