/*
 * Walks every layout in R.layout, keeps the ones DataBinderMapperImpl knows, and inflates each
 * through DataBindingUtil with MainActivity's inflater. For each layout it checks the binding's
 * class name, derived from the layout name, and that every public View field on the generated
 * binding class is non-null after inflation. MainActivity is built first with a signed-in shop so
 * the inflater carries the app's context. The final count pins the number of mapped layouts, so
 * adding or dropping one fails the test.
 */
package com.app.ublleverbazar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.DataBinderMapperImpl;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the app's mapper knows inflates through DataBindingUtil into the binding it names, with its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachMappedLayoutInflatesIntoItsBindingWithTheViewsTheCodeReads() throws Exception {
        TestSupport.backend();
        TestSupport.signIn("S1001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper knows a layout by the tag layout/name_0, and a zero id means the layout
            // has no binding and is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            // With attachToParent false the parent only supplies layout params, so inflating many
            // layouts does not pile them into it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
            assertNotNull(name, binding);
            // The expected class is the camel-cased layout name plus BindingImpl, except
            // product_details_item_template, whose inflated class is BindingV28Impl.
            String expected = camel(name) + ("product_details_item_template".equals(name) ? "BindingV28Impl" : "BindingImpl");
            assertEquals(name, expected, binding.getClass().getSimpleName());
            // The Impl class extends the generated binding class, whose public fields are the
            // views the app reads.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        assertEquals(81, mapped);
    }

    /**
     * Upper-cases the first letter of each underscore-separated part, so item_cart_row becomes
     * ItemCartRow; an empty part, as from a double underscore, would make charAt(0) throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
