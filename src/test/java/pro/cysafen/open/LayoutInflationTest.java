/*
 * Lists the compiled ViewBinding classes in the build output and calls each one's static
 * inflate(LayoutInflater) with an inflater themed by AppTheme. Every failure is gathered, so one
 * assertion names all layouts that break.
 */
package pro.cysafen.open;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout whose ViewBinding is in the build inflates, through that binding, with the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    @Test
    public void everyBoundLayoutInflates() throws Exception {
        // If the folder is absent, list() returns null and the sort throws, so the test fails
        // instead of passing with nothing checked. Sorting fixes the order of the failure list.
        String[] names = new File("target/classes/pro/cysafen/opeo/databinding").list();
        Arrays.sort(names);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Skips other files such as a nested FooBinding$1.class, which does not end with
            // Binding.class.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("pro.cysafen.opeo.databinding." + name.replace(".class", ""));
            try {
                Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = (View) binding.getMethod("getRoot").invoke(b);
                if (root == null) failed.add(binding.getSimpleName() + ": no root");
                inflated++;
            } catch (InvocationTargetException e) {
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals("layouts that do not inflate (of " + inflated + ")", new ArrayList<String>(), failed);
    }
}
