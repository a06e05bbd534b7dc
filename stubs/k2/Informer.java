package k2;

/**
 * Stand-in for the status source that app.status.StatusHolder reads.
 */
public class Informer {
    public boolean finished;
    public boolean pending;
    public boolean idle;
    public int count;
    public int index;
}
