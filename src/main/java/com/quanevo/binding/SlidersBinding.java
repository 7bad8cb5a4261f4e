/*
 * Maps the slider upload layout's eight views and root in one tree walk. The public constructor
 * fills a 9-slot array from the static table, then the private constructor passes it to
 * RootLayoutBinding for tag and rebind setup and casts slots 1 to 8 into final fields.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.quanevo.R;

/**
 * Binds layout/activity_upload_slider_image_0: the slider pager, the new image and its buttons.
 */
public class SlidersBinding extends RootLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is sliderFrame, a LinearLayout, and slot 2 layoutSliders, a FrameLayout; the
        // casts below depend on those classes, not on the names.
        sViewsWithIds.put(R.id.sliderFrame, 1);
        sViewsWithIds.put(R.id.layoutSliders, 2);
        sViewsWithIds.put(R.id.imageSliderViewPager, 3);
        sViewsWithIds.put(R.id.tabLayoutSlider, 4);
        sViewsWithIds.put(R.id.imgNewSlider, 5);
        sViewsWithIds.put(R.id.txtSliderLimitationNote, 6);
        sViewsWithIds.put(R.id.btnAddSlider, 7);
        sViewsWithIds.put(R.id.btnUploadSlider, 8);
    }
    public final LinearLayout sliderFrame;
    public final FrameLayout layoutSliders;
    public final ViewPager imageSliderViewPager;
    public final TabLayout tabLayoutSlider;
    public final ImageView imgNewSlider;
    public final TextView txtSliderLimitationNote;
    public final Button btnAddSlider;
    public final Button btnUploadSlider;

    public SlidersBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SlidersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.sliderFrame = (LinearLayout) bindings[1];
        this.layoutSliders = (FrameLayout) bindings[2];
        // ViewPager and TabLayout come from AndroidX and Material; if the layout used other
        // classes for these ids, the casts would throw ClassCastException at construction.
        this.imageSliderViewPager = (ViewPager) bindings[3];
        this.tabLayoutSlider = (TabLayout) bindings[4];
        this.imgNewSlider = (ImageView) bindings[5];
        this.txtSliderLimitationNote = (TextView) bindings[6];
        this.btnAddSlider = (Button) bindings[7];
        this.btnUploadSlider = (Button) bindings[8];
    }
}
