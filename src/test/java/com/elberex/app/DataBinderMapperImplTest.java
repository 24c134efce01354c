/*
 * Checks how DataBinderMapperImpl treats root views. For activity_web, a root with no tag must
 * throw a RuntimeException, and one tagged for another layout must throw an
 * IllegalArgumentException. For app_bottom_tab_item, it returns null even for an untagged root.
 */
package com.elberex.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void rejectsRootsWithoutTheLayoutTag_andIgnoresOtherLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.activity_web));
        View otherTag = new FrameLayout(RuntimeEnvironment.getApplication());
        // A tag of the layout/name_0 form that names a different layout.
        otherTag.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, otherTag, R.layout.activity_web));
        assertNull(mapper.getDataBinder(null, untagged, R.layout.app_bottom_tab_item));
    }
}
