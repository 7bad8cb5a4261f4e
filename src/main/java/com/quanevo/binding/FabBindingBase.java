/*
 * Abstract base for bindings that supply a FloatingActionButton; its constructor forwards the
 * component, root and field count to ViewsOnlyBinding.
 */
package com.quanevo.binding;

import android.view.View;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBindingBase extends ViewsOnlyBinding {
	protected FabBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, FloatingActionButton fab
		) {
			super(_bindingComponent, _root, _localFieldCount);
	}
}
