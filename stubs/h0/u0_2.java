package h0;

/**
 * Stand-in for the core library's view helper state.
 */
public final class u0_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
}
