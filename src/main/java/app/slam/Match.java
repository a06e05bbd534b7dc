package app.slam;

import android.util.Log;

public final class Match {
    public final String source;
    public final String winner;
    public final String loser;
    public final String score;
    public final String year;
    public final String tournament;
    public final String winnerNationality;
    public final String loserNationality;

    public Match(final String tournament, final String winner, final String loser,
                 final String score, final String year, final String winnerNationality, final String loserNationality, final String source) {
        this.tournament = tournament;
        this.winner = winner;
        this.loser = loser;
        this.score = score;
        this.year = year;
        this.winnerNationality = winnerNationality;
        this.loserNationality = loserNationality;
        this.source = source;
    }

    /**
     * Example: winner A from USA and loser B from AUS give "A (USA)", "defeats", "B (AUS)" and the
     * score, each separated by a blank line.
     */
    public String summary() {
        return winner + " (" + winnerNationality + ")\n\ndefeats\n\n" +
                loser + " (" + loserNationality + ")\n\n" + score;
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
            return year + " " + tournament + "\n" + winner + " d. " +
                    loser;
        } else {
            return year + ": " + winner + " d. " + loser +
                    "\n" + score;
        }

    }

}
