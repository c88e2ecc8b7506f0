/*
 * Robolectric tests that read the Compose UI resources: plain and formatted strings, a colour
 * before and after a landscape qualifier is added, a boolean item from a dialog theme, and ids
 * resolving to their entry names.
 */
package com.google.accompanist.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsResolveToThePackageText() {
        Resources res = context.getResources();
        assertEquals("Close navigation menu", res.getString(R.string.close_drawer));
        assertEquals("Pop-Up Window", res.getString(R.string.default_popup_window_title));
        // The template's format argument is filled in, so 42 yields the full sentence with the
        // number.
        assertEquals("42 percent.", res.getString(R.string.template_percent, 42));
    }

    @Test
    public void coloursResolveWithTheLandscapeVariant() {
        assertEquals(0xFFFF0000, context.getResources().getColor(R.color.triangle_color, null));
        assertEquals(0xFF0000FF, context.getResources().getColorStateList(R.color.vector_tint_color, null).getDefaultColor());
        // Adding "+land" changes the configuration for later lookups, so the same colour id now
        // resolves to its landscape value.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(0xFF0000FF, context.getResources().getColor(R.color.triangle_color, null));
    }

    @Test
    public void dialogThemeReadsItsItem() {
        // The wrapper applies the style as a theme, so the attribute lookup below reads that
        // style's items.
        Context themed = new ContextThemeWrapper(context, R.style.DialogWindowTheme);
        TypedArray a = themed.obtainStyledAttributes(new int[] {android.R.attr.windowClipToOutline});
        try {
            // With a one-attribute array, index 0 is windowClipToOutline; hasValue rules out the
            // default true being returned.
            assertTrue(a.hasValue(0));
            assertFalse(a.getBoolean(0, true));
        } finally {
            a.recycle();
        }
    }

    @Test
    public void idsResolveToTheirOwnNames() {
        Resources res = context.getResources();
        assertEquals("compose_view_saveable_id_tag", res.getResourceEntryName(R.id.compose_view_saveable_id_tag));
        assertEquals("accessibility_custom_action_17", res.getResourceEntryName(R.id.accessibility_custom_action_17));
    }
}
