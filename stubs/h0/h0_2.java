package h0;

/**
 * Stand-in for the core library's inset helpers.
 */
public final class h0_2 {
    public static void c(android.view.View view) {
        view.requestApplyInsets();
    }
}
