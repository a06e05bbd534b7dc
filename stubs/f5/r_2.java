package f5;

/**
 * Stand-in for the support library's precondition check.
 */
public final class r_2 {
    private r_2() {
    }

    public static void M1(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
