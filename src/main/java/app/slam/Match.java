package app.slam;

import android.util.Log;

public final class Match {
    public final String source;
    public final String winner;
    public final String loser;
    public final String score;
    public final String tournament;
    public final String year;
    public final String winnerSeed;
    public final String loserSeed;

    public Match(final String year, final String winner, final String loser,
                 final String score, final String tournament, final String winnerSeed, final String loserSeed, final String source) {
        this.year = year;
        this.winner = winner;
        this.loser = loser;
        this.score = score;
        this.tournament = tournament;
        this.winnerSeed = winnerSeed;
        this.loserSeed = loserSeed;
        this.source = source;
    }

    /**
     * Example: winner A seeded 1 and loser B seeded 2 give "A (1)", "defeats", "B (2)" and the
     * score, each separated by a blank line.
     */
    public String summary() {
        return winner + " (" + winnerSeed + ")\n\ndefeats\n\n" +
                loser + " (" + loserSeed + ")\n\n" + score;
    }

    /**
     * Logs on every call. "search".equals accepts a null source, which takes the score form.
     */
    @Override
    public String toString() {
        // create and return our display string
        String ourSource = source;
        Log.i("MyActivity", "are we coming from search? " + ourSource);

        if ("search".equals(ourSource)) {
            return tournament + " " + year + "\n" + winner + " d. " +
                    loser;
        } else {
            return tournament + ": " + winner + " d. " + loser +
                    "\n" + score;
        }

    }

}
