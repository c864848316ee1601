package com.telsazo.passenger;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here (README): the backend stand-in, then the manifest's launcher under TelsazoApplication
 * in Robolectric, following the screens it opens, printing what each shows. Run with
 * mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + App.startBackend());
        Activity screen = App.launch();
        System.out.println(App.screen(screen));
        screen = App.next();
        App.idle();
        System.out.println(App.screen(screen));
    }
}
