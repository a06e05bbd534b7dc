package app.view;

/**
 * The owner that a TextDrawableHelper holds weakly.
 */
public interface TextDrawableDelegate {
}
