/*
 * Holds one player name, which is also its list display text.
 */
package app.slam;

public final class Player {
    public final String name;

    public Player(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
