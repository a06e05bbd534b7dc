package d1;

/**
 * Keep the entries in ascending order. An entry's position is its index when the values are read.
 */
public abstract class a_2 {
    // Attribute ids read together when styling a view.
    public static final int[] a = {16842948, 16842987, 16842993, 2130903504, 2130903505, 2130903506, 2130903507,
            2130903508, 2130903658, 2130903957, 2130904014, 2130904025};
}
