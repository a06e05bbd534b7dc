/*
 * Stateless singleton that returns its input cast to o4.a_2, unchanged.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements n01 {
    public static final o00 a = new o00();

    @Override
    public final o4.a_2 h(Object visitorState) {
        return (o4.a_2) visitorState;
    }
}
