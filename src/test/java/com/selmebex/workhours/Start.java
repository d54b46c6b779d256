/*
 * Runs the app as the launcher does, against the local Drive replacement and with the subscription
 * offer in the store. It prints the class of the activity reached and writes a PNG of that
 * activity's window to target/start.png.
 */
package com.selmebex.workhours;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** Starts the app as the launcher does (mvn -B -ntp test -Pstart): prints the activity reached, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        App.startDrive();
        App.storeOffer();
        try {
            Activity reached = App.launch();
            App.idle();
            System.out.println("Reached: " + reached.getClass().getName());
            View decor = reached.getWindow().getDecorView();
            // The bitmap takes the decor view's size after setup and idle, and the class's native
            // graphics mode makes draw put real pixels into it.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Stopping in finally clears drive.rootUrl even when launch or the file write throws.
            App.stopDrive();
        }
    }
}
