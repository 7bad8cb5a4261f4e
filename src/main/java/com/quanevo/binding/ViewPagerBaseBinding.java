/*
 * Abstract base whose constructor takes a ViewPager plus the binding component, root and field
 * count from a subclass.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewsOnlyBinding {

    protected ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
