package com.garvitor.grandslamchampions;

import android.os.Bundle;

import app.slam.BaseActivity;

import e.d_2;

public class Searcher extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searcher);
        // Only the search button is wired here; its handler receives this activity and code 2.
        findViewById(R.id.bsearch).setOnClickListener(new d_2(2, this));
    }

}
