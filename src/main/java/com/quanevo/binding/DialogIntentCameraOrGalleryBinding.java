/*
 * Exposes only the root of this dialog's layout; no child view is mapped, so any child has to be
 * found on the root directly.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/dialog_intent_camera_or_gallery_0; no view of it is read, so only the root is mapped.
 */
public class DialogIntentCameraOrGalleryBinding extends RootLayoutBinding {

    public DialogIntentCameraOrGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
