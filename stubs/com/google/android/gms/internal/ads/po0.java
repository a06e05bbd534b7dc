package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public final class po0 {
    public final wo a;
    public final oq0 b;

    public po0(wo a, oq0 b) {
        this.a = a;
        this.b = b;
    }
}
