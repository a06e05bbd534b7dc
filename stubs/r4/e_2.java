package r4;

/**
 * Stand-in for a Kotlin continuation.
 */
public interface e_2 {
    void c(Object result);
}
