package k2;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public class u2_2 {
}
