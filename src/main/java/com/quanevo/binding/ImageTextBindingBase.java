package com.quanevo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item binding that takes one ImageView and three TextViews.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
	protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView imgOperator
		, TextView txtAmount
		, TextView txtCount
		, TextView txtOperator
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}
}
