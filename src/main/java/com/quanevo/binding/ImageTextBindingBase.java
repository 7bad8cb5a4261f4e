/*
 * Abstract base whose constructor takes an operator image and three TextViews and passes only the
 * component, root and field count on to ViewsOnlyBinding.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ImageTextBindingBase extends ViewsOnlyBinding {
	protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView imgOperator
		, TextView txtAmount
		, TextView txtCount
		, TextView txtOperator
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}
}
