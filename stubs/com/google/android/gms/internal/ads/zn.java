package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public class zn {
    public po0 n;
    public final oq0 a;

    public zn(oq0 a) {
        this.a = a;
    }

    public final oq0 Y() {
        return a;
    }
}
