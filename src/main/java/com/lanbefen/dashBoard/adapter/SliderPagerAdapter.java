/*
 * Supplies slider pages to a ViewPager. With an empty list it shows five built-in drawables;
 * otherwise it gives one page per SliderImage, loaded by Glide from ApiConfig.imageBaseUrl plus
 * the image path. The page count is set once in the constructor. Each constructor records its
 * host, either DashBoardFragment or UploadSliderImagesActivity, and only the upload host gets a
 * visible delete button that hands the image to its deleteSlider. instantiateItem builds and adds
 * a page view and returns it as the page key, which isViewFromObject and destroyItem rely on.
 */
package com.lanbefen.dashBoard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.quanevo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanbefen.common.ApiConfig;
import com.lanbefen.dashBoard.DashBoardFragment;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.updateSliderImages.model.SliderImage;

import java.util.ArrayList;

public class SliderPagerAdapter extends PagerAdapter {

    private ArrayList<SliderImage> imageItems;
    private Context context;
    /**
     * Working index for instantiateItem. Each call overwrites it with the requested position
     * before using it.
     */
    private int position = 0;

    /**
     * Each constructor sets exactly one of these two, and the other stays null. Which one is set
     * decides whether delete is shown and acted on.
     */
    private UploadSliderImagesActivity uploadActivity;
    private DashBoardFragment dashboardFragment;

    /**
     * Five built-in images. They are the pages themselves when the list is empty and the loading
     * placeholders otherwise.
     */
    private Integer[] sliderImages = { R.drawable.slider_prepaid_recharge, R.drawable.slider_dth_recharge, R.drawable.slider_postpaid_bills, R.drawable.slider_utility_bill, R.drawable.slider_money_tx };
    private int count;

    public SliderPagerAdapter(ArrayList<SliderImage> images, Context context, DashBoardFragment fragment) {
        this.context = context;
        this.imageItems = images;
        this.dashboardFragment = fragment;
        // The page count is fixed here: 5 built-ins for an empty list, otherwise the list size.
        // Items added or removed later don't change getCount. images must not be null.
        this.count = (images.size() == 0) ? sliderImages.length : imageItems.size();
    }

    public SliderPagerAdapter(ArrayList<SliderImage> images, Context context, UploadSliderImagesActivity activity) {
        this.context = context;
        this.imageItems = images;
        this.uploadActivity = activity;
        this.count = (images.size() == 0) ? sliderImages.length : imageItems.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page shown is the one at the position the pager asks for, in whatever order it
        // creates them.
        this.position = position;
        // An out-of-range position falls back to the first page: with count 3, position 3 shows
        // page 0.
        if (this.position > count - 1) this.position = 0;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.image_slider, container, false);

        ImageView img = view.findViewById(R.id.sliderImage);
        ProgressBar progress = view.findViewById(R.id.progress);
        ImageView deleteSlider = view.findViewById(R.id.imgSliderDelete);
        // Hidden by default, so built-in pages and dashboard pages never show a delete button.
        deleteSlider.setVisibility(View.GONE);

        if (imageItems.size() == 0) {
            img.setImageResource(sliderImages[this.position]);
        } else {
            SliderImage sliderImage = imageItems.get(this.position);
            // The spinner stays until Glide reports success or failure in the listener below.
            progress.setVisibility(View.VISIBLE);
            if (uploadActivity != null) deleteSlider.setVisibility(View.VISIBLE);
            deleteSlider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A dashboard host ignores taps, so a delete only ever reaches the upload
                    // activity.
                    if (dashboardFragment != null) {
                        return;
                    }
                    if (uploadActivity != null) {
                        uploadActivity.deleteSlider(sliderImage);
                    }
                }
            });
            // more uploaded images than built-in placeholders: cycle through them
            RequestBuilder<Drawable> glideRequest = Glide
                    .with(this.context)
                    .load(ApiConfig.imageBaseUrl + sliderImage.getImageUrl())
                    .apply(new RequestOptions().placeholder(sliderImages[this.position % sliderImages.length]));
            // The placeholder index wraps with the modulo: page 7 shows sliderImages[2] while it
            // loads. Both callbacks only hide the spinner and return false, so Glide still handles
            // the result into img as it normally would.
            glideRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progress.setVisibility(View.GONE);
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progress.setVisibility(View.GONE);
                    return false;
                }
            });
            glideRequest.into(img);
        }
        this.position++;
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
