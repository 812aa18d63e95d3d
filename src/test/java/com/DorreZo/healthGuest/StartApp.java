/*
 * Runs the app's start for a person to look at, with no assertions. It starts MainActivity and
 * waits about three seconds. It then walks the visible view tree, printing every non-empty text,
 * and draws the window's decor view into a PNG. Native graphics mode makes that drawing produce
 * real pixels.
 */
package com.DorreZo.healthGuest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DorreZo.healthGuest.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start: the app from its launcher against the stand-in server; prints the screen's text and saves a
 * picture of it as target/start-screen.png. Not part of the test run (no Test in its name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHarness {

    @Test
    public void start() throws IOException, InterruptedException {
        System.out.println("stand-in server at " + serverUrl());
        MainActivity main = startApp();
        // Each pass calls waitUntil with a condition that is already true, then sleeps 50 ms. This
        // repeats for three seconds in all, giving the screen time to fill before it is read.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            waitUntil("the screen", () -> true);
            Thread.sleep(50);
        }
        View screen = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("The screen shows:" + texts);
        // The bitmap takes the decor view's laid-out size. A view with zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Returning here skips the whole subtree, because isShown is false for a view under any
        // hidden ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
