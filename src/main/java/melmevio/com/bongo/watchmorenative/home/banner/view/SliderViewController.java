/*
 * Turns a list of banner items into TextSliderViews inside the host's SliderLayout and relays
 * clicks and page changes back to the host. loadSlider replaces the kept list and rebuilds the
 * slides; only Slider items become slides, each showing its English name and preview image. Clicks
 * send the slide's Bundle to the host, while a page selection sends the list item at that
 * position.
 */
package melmevio.com.bongo.watchmorenative.home.banner.view;

import android.util.Log;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import melmevio.com.bongo.watchmorenative.home.banner.BannerContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.banner.model.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class SliderViewController<T extends SliderObject> implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener{

    private static final String TAG = "SliderViewController";
    private BannerContract.SliderView sliderView;
    /**
     * Mirrors the latest list passed to loadSlider, so onPageSelected can look up an item by page
     * position.
     */
    private ArrayList<T> sliderArrayList;

    public SliderViewController(BannerContract.SliderView sliderView){
        sliderArrayList = new ArrayList<>();
        this.sliderView = sliderView;
    }

    /**
     * Other SliderObject types are skipped, so slide positions match list positions only when
     * every item is a Slider; the layout is set up and this listener registered even if no slide
     * was added.
     */
    private void addSliders(){
        if (sliderView == null) return;
        if(sliderArrayList != null && sliderArrayList.size() > 0){
            if(sliderView.getContext() != null){
                for (T s : sliderArrayList){
                    if (s instanceof Slider){
                        Slider slider = (Slider) s;
                        TextSliderView textSliderView = new TextSliderView(sliderView.getContext());
                        textSliderView
                                .description(slider.getNameEn())
                                .image(slider.getContentPreview())
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(this);
                        // Attaches the slider's own Bundle so onSliderClick can pass it on through
                        // getBundle.
                        textSliderView.bundle(slider.getData());
                        sliderView.getSliderLayout().addSlider(textSliderView);
                    }
                }
            }
        }
        sliderView.initSliderLayout();
        sliderView.getSliderLayout().addOnPageChangeListener(this);
    }

    /**
     * Called by the slider library on a tap; forwards the tapped view together with its attached
     * Bundle, which holds the Slider under SLIDER_KEY.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        if (sliderView != null){
            sliderView.onSliderClick(slider, slider.getBundle());
        }
        Log.d(TAG, "onSliderClick() called with: slider = [" + slider + "]");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "onPageScrolled() called with: position = [" + position + "], positionOffset = [" + positionOffset + "], positionOffsetPixels = [" + positionOffsetPixels + "]");
    }

    /**
     * Treats landing on a page like a click, handing the host the list item at that index;
     * position 2, for example, gives the third loaded item.
     */
    @Override
    public void onPageSelected(int position) {
        if (sliderView != null){
            sliderView.onSliderClick(sliderArrayList.get(position));
        }
        Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(TAG, "onPageScrollStateChanged() called with: state = [" + state + "]");
    }


    /**
     * Load Slider objects.
     * @param uList list of slider objects.
     */
    public void loadSlider(List<T> uList){
        // A null or empty list, or a host with no SliderLayout, leaves the current slides and list
        // untouched; otherwise old slides are removed before the new ones are built.
        if (uList != null && uList.size() > 0){
            SliderLayout sliderLayout = sliderView.getSliderLayout();
            if (sliderLayout != null) {
                sliderLayout.removeAllSliders();
                sliderArrayList.clear();
                sliderArrayList.addAll(uList);
                addSliders();
            }
        }
    }
}
