/*
 * Maps a button's type code to the screen the Home activity opens. Code 0 is the player list and 5
 * the stats list. Codes 1 to 4 and 6 to 8 open tournament results with nbtitle as the title, tid
 * naming the event and sex choosing Mens or Womens. Every code outside 0 to 8 falls to the default
 * branch, US Open Women's.
 */
package app.slam;

import android.content.Intent;
import android.view.View;

import com.garvitor.grandslamchampions.Home;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Home activity that starts every launched intent.
     */
    public final Home ctx;

    /**
     * The type is fixed at construction, so one listener instance serves one button.
     */
    public HomeMenuClickListener(Home context, int type) {
        this.type = type;
        this.ctx = context;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // Codes 1 to 4 cover the men's events in the order Australian, French, Wimbledon, US;
            // 6 to 8 repeat the first three for women.
            case 1:
                // Every tournament intent uses the same action and differs only in its three
                // extras.
                Intent intent = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent.putExtra("nbtitle", "Australian Men's");
                intent.putExtra("tid", "Australian Open");
                intent.putExtra("sex", "Mens");
                ctx.startActivity(intent);
                break;
            case 2:
                Intent intent0 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent0.putExtra("nbtitle", "French Men's");
                intent0.putExtra("tid", "French Open");
                intent0.putExtra("sex", "Mens");
                ctx.startActivity(intent0);
                break;
            case 3:
                Intent intent1 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent1.putExtra("nbtitle", "Wimbledon Men's");
                intent1.putExtra("tid", "Wimbledon");
                intent1.putExtra("sex", "Mens");
                ctx.startActivity(intent1);
                break;
            case 4:
                Intent intent2 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent2.putExtra("nbtitle", "US Open Men's");
                intent2.putExtra("tid", "US Open");
                intent2.putExtra("sex", "Mens");
                ctx.startActivity(intent2);
                break;
            // Player and stats lists carry no extras; their activities are found by action string
            // alone.
            case 0:
                ctx.startActivity(new Intent("com.garvitor.grandslamchampions.PlayerList"));
                break;

            case 5:
                ctx.startActivity(new Intent("com.garvitor.grandslamchampions.StatsList"));
                break;
            case 6:
                Intent intent4 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent4.putExtra("nbtitle", "Australian Women's");
                intent4.putExtra("tid", "Australian Open");
                intent4.putExtra("sex", "Womens");
                ctx.startActivity(intent4);
                break;
            case 7:
                Intent intent5 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent5.putExtra("nbtitle", "French Women's");
                intent5.putExtra("tid", "French Open");
                intent5.putExtra("sex", "Womens");
                ctx.startActivity(intent5);
                break;
            case 8:
                Intent intent6 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent6.putExtra("nbtitle", "Wimbledon Women's");
                intent6.putExtra("tid", "Wimbledon");
                intent6.putExtra("sex", "Womens");
                ctx.startActivity(intent6);
                break;
            // Reached by 9 and by any other unlisted value, such as -1 or 12, all of which open US
            // Open Women's.
            default:
                Intent intent7 = new Intent("com.garvitor.grandslamchampions.SHOWTOURNAMENTRESULTS");

                intent7.putExtra("nbtitle", "US Open Women's");
                intent7.putExtra("tid", "US Open");
                intent7.putExtra("sex", "Womens");
                ctx.startActivity(intent7);
                break;
        }
    }
}
