package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public final class lt0 {
    public static int a;
}
