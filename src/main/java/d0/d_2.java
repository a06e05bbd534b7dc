package d0;

import android.os.OutcomeReceiver;

import com.google.android.gms.internal.ads.hw0;

import java.util.concurrent.atomic.AtomicBoolean;

import q4.l_2;

// Passes only the first outcome on to the wrapped callback.
public final class d_2 extends AtomicBoolean implements OutcomeReceiver {
    public final r4.e_2 j;

    public d_2(f5.d_2 cont) {
        // false means no outcome yet. compareAndSet flips it once, so the continuation is resumed
        // at most once.
        super(false);
        this.j = cont;
    }

    @Override
    public final void onError(Throwable throwable) {
        l_2.m(throwable, "error");
        // An error after a result, or a second error, is dropped.
        if (compareAndSet(false, true)) {
            j.c(l_2.p(throwable));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            r4.e_2 continuation = this.j;
            int ignored = hw0.j;
            continuation.c(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
