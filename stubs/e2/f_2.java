package e2;

import a2.g_2;

/**
 * Ad stand-in: the ad request, made from its builder.
 */
public final class f_2 {
    public f_2(g_2 builder) {
    }
}
