/*
 * Inflates every generated view-binding class of the app inside one themed AppCompatActivity and
 * collects all problems before asserting, so one run reports every broken layout. The classes are
 * found by listing the databinding package directory on the test class path, and each class's
 * static inflate is called through reflection.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BindingsTest extends AppTest {

    /**
     * Every view-binding class of the app inflates its layout in an activity with the app's theme:
     * the root is of the type the class names and every view field is filled.
     */
    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so layouts that use theme attributes
        // resolve.
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get());
        String pkg = "com.pelmevex.app82419.databinding";
        // Works only while the package is a directory on the class path, not an entry inside a
        // jar.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        Arrays.sort(names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
            ViewBinding binding;
            try {
                // An exception thrown by inflate arrives wrapped, so its cause is recorded and the
                // class is skipped.
                binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
                continue;
            }
            View root = binding.getRoot();
            // The expected root type is the first declared constructor's first parameter, which is
            // the root view in generated binding classes.
            Class<?> rootType = type.getDeclaredConstructors()[0].getParameterTypes()[0];
            if (!rootType.isInstance(root)) {
                failures.add(type.getSimpleName() + ": root " + root);
            }
            for (Field field : type.getFields()) {
                // Only instance public fields hold views; static fields are skipped.
                if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                    failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                }
            }
        }
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a listing that finds too few classes, which would let the loop above pass
        // without checking anything.
        assertTrue(names.length >= 152);
    }
}
