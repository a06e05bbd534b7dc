package a2;

/**
 * Ad stand-in: the ad request's builder.
 */
public final class g_2 {
    public g_2(int type) {
    }
}
