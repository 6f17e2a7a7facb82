package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.fragment.HomeFragment;
import com.app.ublleverbazar.fragment.IQListFragment;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen of a signed-in shop: tabs, the popular tab, search, drawer and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
        // The manifest's provider starts the Facebook SDK on a device; Robolectric creates no providers.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    private MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsOnThePopularTabAmongThree() {
        MainActivity activity = launch(null);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment);
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("f0");
        await(() -> home.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && home.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IQListFragment));
    }
}
