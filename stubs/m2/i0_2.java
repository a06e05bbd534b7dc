package m2;

/**
 * Stand-in for the ads library's logger.
 */
public final class i0_2 {
    public static void h(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    public static void a(String message) {
        android.util.Log.i("Ads", message);
    }
}
