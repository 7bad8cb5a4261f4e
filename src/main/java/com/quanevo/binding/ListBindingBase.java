/*
 * Abstract base that exposes one RecyclerView as the public final field listView, set in the
 * constructor after ViewsOnlyBinding is initialised.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewsOnlyBinding {
	protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView listView
		) {
			super(_bindingComponent, _root, _localFieldCount);
		this.listView = listView;
	}
	public final RecyclerView listView;
}
