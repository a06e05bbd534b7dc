package q4;

/**
 * Stand-in for the Kotlin runtime's intrinsics: the non-null check and the failure result.
 */
public final class l_2 {
    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The value a continuation is resumed with when it failed. */
    public static Object p(Throwable error) {
        return new Failure(error);
    }

    public static final class Failure {
        public final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
