/*
 * Remote interface extending IInterface, so its calls can cross processes through Binder. Most
 * calls take a g3.a_2 wrapper, and the request variants pair a k2.u2_2 request with string values
 * and an ol listener.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public interface ll extends IInterface {
    /**
     * The widest call, adding pg options and an item list to the shared request parameters.
     */
    void A1(g3.a_2 wrapper, k2.u2_2 request, String value, String extra, ol listener, pg options, ArrayList items);

    void C();

    void D2(g3.a_2 wrapper);

    void F0(g3.a_2 wrapper, mj config, List items);

    void G1(g3.a_2 wrapper, k2.x2_2 size, k2.u2_2 request, String value, String extra, ol listener);

    void H();

    boolean I();

    sl J();

    void M2(g3.a_2 wrapper);

    void N0(g3.a_2 wrapper);

    boolean O();

    tl Q();

    void S();

    void W2(g3.a_2 wrapper, k2.u2_2 request, np callback, String value);

    void X0(k2.u2_2 request, String value);

    void Y2(g3.a_2 wrapper, np callback, List items);

    void b3(g3.a_2 wrapper, k2.u2_2 request, String value, String extra, ol listener);

    k2.v1_2 f();

    void g2();

    ql i();

    vl k();

    void k3(g3.a_2 wrapper);

    g3.a_2 l();

    void l2(boolean flag);

    void l3(g3.a_2 wrapper, k2.u2_2 request, String value, ol listener);

    void n3(g3.a_2 wrapper, k2.u2_2 request, String value, ol listener);

    vm p();

    vm r();

    void t0(g3.a_2 wrapper, k2.x2_2 size, k2.u2_2 request, String value, String extra, ol listener);

    void u0(g3.a_2 wrapper, k2.u2_2 request, String value, ol listener);

    void x1();
}
