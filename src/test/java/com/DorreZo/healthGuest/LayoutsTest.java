/*
 * Inflates every generated view-binding class whose source sits in the app's or the base library's
 * databinding folder, using a themed context. Reflection finds each class's static
 * inflate(LayoutInflater, ViewGroup, boolean). Each failure is recorded instead of stopping the
 * loop, so one run reports every broken layout. The test then checks the total number of bindings
 * and that no layout failed.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every binding class of the app and its base library inflates its layout and finds every view it names. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The app theme lets the layouts' theme attributes resolve against AppTheme rather than
        // against the bare application.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.DorreZo.healthGuest.databinding", "com.app.baseui.databinding"}) {
            // Class names come from the source tree, read relative to the working directory.
            // list() gives null when the folder is absent, and the next assert then names the
            // package.
            String[] files = new File("src/main/java/" + pkg.replace('.', '/')).list();
            assertNotNull(pkg, files);
            Arrays.sort(files);
            for (String file : files) {
                if (!file.endsWith("Binding.java")) {
                    continue;
                }
                // Drops the five characters of ".java", so ActivityMainBinding.java becomes pkg +
                // ".ActivityMainBinding".
                String name = pkg + "." + file.substring(0, file.length() - 5);
                count++;
                try {
                    Object binding = Class.forName(name)
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(context), false);
                    assertNotNull(((ViewBinding) binding).getRoot());
                } catch (InvocationTargetException e) {
                    // An exception thrown by inflate arrives wrapped, so the cause is the actual
                    // layout error.
                    failures.add(name + ": " + e.getCause());
                } catch (Throwable e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        // Fixes the number of binding sources across both packages, so adding or removing a layout
        // means changing 142.
        assertEquals(142, count);
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
