/*
 * Inflates every view binding found in the source folder under the app theme, so a layout that
 * cannot inflate with that theme fails the test. It lists the folder's *Binding.java files and
 * loads each class by name in this package. It then calls the class's static
 * inflate(LayoutInflater, ViewGroup, boolean) without attaching and requires a non-null result,
 * and at least one binding must be found.
 */
package com.selmebex.workhours.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selmebex.workhours.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesWithTheAppTheme() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root; if the folder is missing, list() returns null and the loop throws.
        File dir = new File("src/main/java/com/selmebex/workhours/databinding");
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.java")) continue;
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".java", ""));
            try {
                assertNotNull(binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflective wrapper and names the file, so the report shows which
                // binding failed and why.
                throw new AssertionError(name, e.getCause());
            }
            count++;
        }
        // Stops a folder with no binding files from passing with nothing checked.
        assertTrue(count > 0);
    }
}
