package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public final class ve1 {
    public final int a;
    public final Object b;

    public ve1(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
