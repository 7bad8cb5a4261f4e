/*
 * Abstract base holding the data-not-found ImageView and the RecyclerView for list layouts. Its
 * constructor passes the component, root and field count to ViewsOnlyBinding, then stores both
 * views as public final fields.
 */
package com.quanevo.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBindingBase extends ViewsOnlyBinding {
	protected ImageListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView dataNotFoundImage
		, ImageView loginLogo
		, RecyclerView listView
		) {
			super(_bindingComponent, _root, _localFieldCount);
		this.dataNotFoundImage = dataNotFoundImage;
		this.listView = listView;
	}
	public final ImageView dataNotFoundImage;
	public final RecyclerView listView;
}
