package com.google.android.gms.internal.ads;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public class np {
}
