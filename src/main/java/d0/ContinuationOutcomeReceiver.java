/*
 * Adapts a one-shot Android OutcomeReceiver to a Kotlin continuation: whichever of onResult or
 * onError arrives first resumes it, and the atomic flag inherited from AtomicBoolean turns every
 * later call into a no-op.
 */
package d0;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

// Passes only the first outcome on to the wrapped callback.
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation cont) {
        // false means no outcome yet. compareAndSet flips it once, so the continuation is resumed
        // at most once.
        super(false);
        this.continuation = cont;
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "error");
        // An error after a result, or a second error, is dropped.
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(throwable));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            // A plain value is handed to resumeWith, which Kotlin reads as a successful Result.
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        // Shows the flag, which is true once an outcome was delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
