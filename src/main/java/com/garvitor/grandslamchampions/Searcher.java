/*
 * Shows the search form and passes clicks on its search button to a ButtonClickListener built with
 * code 2 and this activity.
 */
package com.garvitor.grandslamchampions;

import android.os.Bundle;

import app.slam.BaseActivity;

import e.ButtonClickListener;

public class Searcher extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searcher);
        findViewById(R.id.bsearch).setOnClickListener(new ButtonClickListener(2, this));
    }

}
