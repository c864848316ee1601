// Stand-in for Google Play services' PendingResult: the places stand-ins answer at once, so await()
// returns the ready result.
package com.google.android.gms.common.api;

public final class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
