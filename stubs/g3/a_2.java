package g3;

/**
 * Stand-in for a type of the ads library that the library pieces use.
 */
public class a_2 {
}
