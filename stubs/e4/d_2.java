package e4;

/**
 * Stand-in for the material library's text appearance.
 */
public class d_2 {
}
