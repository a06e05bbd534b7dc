/*
 * Home menu screen. It inflates the main layout and attaches a HomeMenuClickListener to each of
 * ten buttons. Each listener gets this activity and a distinct integer code from 0 to 9.
 */
package com.garvitor.grandslamchampions;

import android.os.Bundle;
import android.util.Log;

import app.slam.BaseActivity;
import app.slam.HomeMenuClickListener;

public class Home extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.d("GSC", "inside main activity");

        // Setup buttons
        findViewById(R.id.maus).setOnClickListener(new HomeMenuClickListener(this, 1));
        findViewById(R.id.mfre).setOnClickListener(new HomeMenuClickListener(this, 2));
        findViewById(R.id.mwim).setOnClickListener(new HomeMenuClickListener(this, 3));
        findViewById(R.id.muso).setOnClickListener(new HomeMenuClickListener(this, 4));
        findViewById(R.id.smen).setOnClickListener(new HomeMenuClickListener(this, 5));
        findViewById(R.id.waus).setOnClickListener(new HomeMenuClickListener(this, 6));
        findViewById(R.id.wfre).setOnClickListener(new HomeMenuClickListener(this, 7));
        findViewById(R.id.wwim).setOnClickListener(new HomeMenuClickListener(this, 8));
        findViewById(R.id.wuso).setOnClickListener(new HomeMenuClickListener(this, 9));
        // The players button takes code 0, and the nine buttons above take codes 1 to 9 in the
        // order they are registered here. A new button needs a code that is not already used.
        findViewById(R.id.players).setOnClickListener(new HomeMenuClickListener(this, 0));
    }

}
