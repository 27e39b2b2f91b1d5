/*
 * Shows a category's slider list as an auto-advancing image carousel inside a home row. The
 * constructor looks up the slider layout and creates a SliderViewController that is given this
 * holder as its view. That gives the controller access to the SliderView methods here: the layout,
 * its setup and the context. setCategory hands the category's slider list to that controller. A
 * slide click is logged and then forwarded to the category listener kept by the base holder.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.home.banner.BannerContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.banner.view.SliderViewController;

public class BannerViewHolder extends CategoryHolder implements BannerContract.SliderView {

    private static final String TAG = "BannerViewHolder";

    private final SliderLayout sliderLayout;
    private final SliderViewController<Slider> sliderViewController;


    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once per holder, so every getSliderLayout call returns this same view.
        sliderLayout = itemView.findViewById(R.id.slider);
        sliderViewController = new SliderViewController<>(this);
    }

    @Override
    public void setCategory(Category category) {
        sliderViewController.loadSlider(category.getSliderList());
    }

    @Override
    public SliderLayout getSliderLayout() {
        return sliderLayout;
    }

    @Override
    public void onSliderClick(Object object) {
        Log.d(TAG, "onSliderClick() called with: object = [" + object + "]");
    }

    @Override
    public void onSliderClick(BaseSliderView slider, Bundle bundle) {
        Log.d(TAG, "onSliderClick() called with: name = [" + slider.getDescription() + "]");
        // mListener is only set through setListener; until then a slide click is just logged.
        if(mListener != null){
            mListener.onBannerClick(slider, bundle);
        }
    }

    @Override
    public void initSliderLayout() {
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.RotateDown);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // 4000 ms between automatic slide changes.
        sliderLayout.setDuration(4000);
    }

    @Override
    public Context getContext() {
        return itemView.getContext();
    }
}
