/*
 * Builds a DinProTextView from an attribute set whose din_style is "bold" and checks that the view
 * ends up with a typeface that is not the platform default. The bold style value must therefore
 * lead the view to set a custom face while it is being constructed.
 */
package com.ralrarix.motorfans.view.font;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;
import android.util.AttributeSet;

import com.ralrarix.motorfans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DinProTextViewTest {

    @Test
    public void theStyleAttributePicksTheDinProWeight() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.din_style, "bold").build();
        DinProTextView view = new DinProTextView(RuntimeEnvironment.getApplication(), attrs);
        assertNotNull(view.getTypeface());
        assertNotEquals(Typeface.DEFAULT, view.getTypeface());
    }
}
