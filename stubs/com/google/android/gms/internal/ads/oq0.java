package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public final class oq0 {
    public final String a;

    public oq0(String a) {
        this.a = a;
    }
}
