/*
 * Robolectric checks that the generated data-binding code and the app's layouts agree. One test
 * inflates every layout id listed in the binder mapper and requires a binding for each. The other
 * checks that two specific layouts expose their bound views. Each test first builds and sets up a
 * plain AppCompatActivity, which serves only as the context and host for inflation.
 */
package com.quanevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanevo.binding.ActivityAepsBindingImpl;
import com.quanevo.binding.FragmentMainDashBoardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Resources, R, the resource APK, the manifest and the binding mapper joined. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesToItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The mapper's layout-id table is read by reflection; get(null) works because the field is
        // static.
        Field lookup = AppDataBinderMapper.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // The fixed count means adding or removing a data-binding layout fails here until this
        // number is updated.
        assertEquals(71, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layouts.keyAt(i), null, false);
            // The layout's entry name is the failure message, so a missing binding names its
            // layout.
            assertNotNull(activity.getResources().getResourceEntryName(layouts.keyAt(i)), binding);
        }
    }

    @Test
    public void activityAndFragmentLayoutsBindTheirViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityAepsBindingImpl aeps = DataBindingUtil.setContentView(activity, R.layout.activity_aeps);
        assertNotNull(aeps.amountEdit);
        assertNotNull(aeps.noAmountButton);
        FragmentMainDashBoardBinding dashboard = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_main_dash_board, null, false);
        assertNotNull(dashboard.sliderPager);
        assertNotNull(dashboard.mainBalanceText);
        // The binding must be the same instance that getBinding finds on the inflated root view.
        assertEquals(dashboard, DataBindingUtil.getBinding(dashboard.getRoot()));
    }
}
