/*
 * Launches the app through Host, which waits out the splash, then prints the opened screen's title
 * and the words of every text view under the content root, buttons included.
 */
package com.garvitor.grandslamchampions;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: run with mvn -q test -Dtest=AppLauncher.
 * Prints the title of the screen that the launcher opens and the words of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        Activity screen = Host.launch();
        System.out.println(screen.getTitle());
        System.out.print(Host.words(screen.findViewById(android.R.id.content)));
    }
}
