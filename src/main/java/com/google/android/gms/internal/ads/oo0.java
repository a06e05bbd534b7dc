/*
 * One class serving two callbacks chosen by a: each builds a po0, stores it in the shared zn's n
 * field and returns it.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements fw0 {
    public final zn b;
    public final int a;

    public oo0(zn cacheSystem, int type) {
        this.a = type;
        this.b = cacheSystem;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.a;
        zn cacheSystem = this.b;
        switch (i) {
            // Type 0 logs the zd0 error and builds a po0 with no response, taking its second part
            // from cacheSystem.Y().
            case 0: {
                zd0 error = (zd0) obj;
                m2.i0_2.h("", error);
                m2.i0_2.a("Failed to get a cache key, reverting to legacy flow.");
                po0 wrapper = new po0(null, cacheSystem.Y());
                cacheSystem.n = wrapper;
                return wrapper;
            }
            // Any other type wraps the wo response with an oq0 built from its s field.
            default: {
                wo response = (wo) obj;
                oq0 mediaInfo = new oq0(response.s);
                po0 wrapper = new po0(response, mediaInfo);
                cacheSystem.n = wrapper;
                return wrapper;
            }
        }
    }
}
