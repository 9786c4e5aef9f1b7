/*
 * Inflates each generated view binding named in BINDINGS, by reflection, under the app theme. It
 * then checks that every public instance field holds a view whose id maps back, by resource entry
 * name, to the R.id constant of that name. Only the listed names are checked, so a binding left
 * out of the list is never inflated here.
 */
package com.pelronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Each entry is a class-name prefix: "Binding" is appended and the class is looked up in the
     * databinding package, so a misspelt entry fails with ClassNotFoundException.
     */
    private static final String[] BINDINGS = {"ActivityCapture", "ActivityCommon", "ActivityDefined", "ActivityDisplay",
            "ActivityDisplayItem", "ActivityDisplayMul", "ActivityGenerate", "ActivityMwcmain", "ActivityUpgrade",
            "DataSingleItem", "DownloadDialog", "ErrorDialog", "LaunchScreen", "PhotoSelect"};

    /** Each binding inflates its layout under AppTheme; bind finds every view through R.java's ids or throws. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The application context is wrapped in AppTheme so that layouts resolve theme attributes
        // against the same theme the app uses.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.pelronix.android.databinding." + name + "Binding");
            // inflate is the binding's static factory, so it is invoked with a null receiver; an
            // exception it throws arrives wrapped in InvocationTargetException and fails the test.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // getFields also returns public static fields, so those are skipped and only the
                // instance fields, which hold the bound views, are checked.
                if (!Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    // the view is the one R.java's id names: its id maps back to R.id's field of that name
                    String idName = view.getResources().getResourceEntryName(view.getId());
                    // The message joins the binding and field names, so a mismatch names the exact
                    // view that went wrong.
                    assertEquals(name + "." + field.getName(), view.getId(), R.id.class.getField(idName).getInt(null));
                }
            }
        }
    }
}
