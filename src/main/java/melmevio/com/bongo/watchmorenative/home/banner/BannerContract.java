/*
 * Declares what a banner host must expose so a slider controller can fill its SliderLayout, set it
 * up, and pass slider clicks and page selections back to it.
 */
package melmevio.com.bongo.watchmorenative.home.banner;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public interface BannerContract {

    interface SliderView {
        @NonNull
        Context getContext();
        SliderLayout getSliderLayout();
        void initSliderLayout();
        void onSliderClick(BaseSliderView slider, Bundle bundle);
        void onSliderClick(Object o);
    }
}
