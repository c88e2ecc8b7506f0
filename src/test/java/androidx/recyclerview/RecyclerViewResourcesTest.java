/*
 * Robolectric tests that check the RecyclerView resources: a layout attribute set read through the
 * RecyclerView styleable, two dimensions scaled by display density, and ids resolving back to
 * their entry names, one of them from the coil.base package. Each test reads from the application
 * context, so results follow the default device configuration Robolectric sets up.
 */
package androidx.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void layoutAttributesReadThroughTheStyleable() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.orientation, "vertical")
                .addAttribute(R.attr.layoutManager, "GridLayoutManager")
                .addAttribute(R.attr.spanCount, "3")
                .addAttribute(R.attr.reverseLayout, "true")
                .build();
        // Values come only from the built attribute set, since the default style resource is 0;
        // the indexes used below are positions in the R.styleable.RecyclerView array, not
        // attribute ids.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView, R.attr.recyclerViewStyle, 0);
        try {
            // The enum value "vertical" is stored as 1; the default of -1 makes a missing or
            // unparsed attribute fail rather than pass by chance.
            assertEquals(1, a.getInt(R.styleable.RecyclerView_android_orientation, -1));
            assertEquals("GridLayoutManager", a.getString(R.styleable.RecyclerView_layoutManager));
            assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 1));
            assertTrue(a.getBoolean(R.styleable.RecyclerView_reverseLayout, false));
            // Checking hasValue first shows that the next line's true comes from the supplied
            // default, not from a stored value.
            assertFalse(a.hasValue(R.styleable.RecyclerView_stackFromEnd));
            assertTrue(a.getBoolean(R.styleable.RecyclerView_stackFromEnd, true));
        } finally {
            // Recycling in finally returns the TypedArray even when an assertion above throws.
            a.recycle();
        }
    }

    @Test
    public void dimensResolveToThePackageSizes() {
        Resources res = context.getResources();
        float dp = res.getDisplayMetrics().density;
        // getDimension returns pixels, so a dp value is multiplied by density, for example 8 at
        // density 2 gives 16f; the zero delta demands an exact match.
        assertEquals(8 * dp, res.getDimension(R.dimen.fastscroll_default_thickness), 0f);
        assertEquals(800 * dp, res.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity), 0f);
    }

    @Test
    public void idsResolveToTheirOwnNames() {
        Resources res = context.getResources();
        assertEquals("item_touch_helper_previous_elevation",
                res.getResourceEntryName(R.id.item_touch_helper_previous_elevation));
        assertEquals("coil_request_manager", res.getResourceEntryName(coil.base.R.id.coil_request_manager));
    }
}
