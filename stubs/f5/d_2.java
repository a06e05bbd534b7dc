package f5;

/**
 * Stand-in for a Kotlin continuation that keeps the value it was resumed with.
 */
public class d_2 implements r4.e_2 {
    public Object result;

    @Override
    public void c(Object result) {
        this.result = result;
    }
}
