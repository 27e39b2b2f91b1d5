/*
 * Declares the home screen's contracts: click listeners for banners, categories, contents and
 * drawer items; a Repository returning Single-wrapped banner, category, drawer and content data
 * per platform ID; a Presenter whose fetch methods return nothing; and a HomeView whose callbacks
 * take banner, category and drawer data. The presenter and repository are reached through
 * getPresenter and getRepository rather than passed to each method.
 */
package melmevio.com.bongo.watchmorenative.home;

import android.os.Bundle;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import melmevio.com.bongo.watchmorenative.base.BaseView;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.banner.model.SliderRes;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;
import melmevio.com.bongo.watchmorenative.home.view.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    /**
     * Merges the content and drawer-item callbacks with banner and see-all clicks, so one
     * implementer can handle every kind of click on the home screen.
     */
    interface OnCategoryClickListener extends OnContentClickListener, OnDrawerDataItemClickListener{
        void onBannerClick(BaseSliderView slider, Bundle sliderBundle);
        void onSeeAllClick(Category category);
    }

    interface OnDrawerDataItemClickListener{
        void onDataItemClick(DataItem dataItem);
    }

    interface OnContentClickListener{
        void onContentClick(Content content);
    }

    interface Repository{
        Single<SliderRes> getBannerData(int platformID, String msisdn, int wapCategory);
        /**
         * Category and content items share the simple name DataItem with the imported drawer
         * DataItem, so they are written fully qualified here and below.
         */
        Single<List<melmevio.com.bongo.watchmorenative.home.model.category.DataItem>> getCategoryData(int platformID);
        Single<DrawerResponse> getDrawerData(int platformID);
        /**
         * Takes the category ID as a String plus a page number, so each call returns one page of a
         * category's contents rather than the whole list.
         */
        Single<List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem>> getContentData(int platformID, String msisdn, String categoryId, int pageNo);
        /**
         * This overload fixes the platform and the msisdn.
         */
        Single<List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem>> getContentData(String categoryId, int pageNo);
    }

    interface Presenter{
        void fetchBannerData();
        void fetchCategoryData();
        void fetchDrawerData();
        Repository getRepository();
    }

    interface HomeView extends BaseView{
        void onShowBanner(ArrayList<Slider> sliderList);
        void onShowCategory(List<melmevio.com.bongo.watchmorenative.home.model.category.DataItem> dataItemList);
        void onShowMenuCategory(DrawerResponse drawerResponse);
        void showDrawerMenu(List<DataItem> list);
        Presenter getPresenter();
    }

    interface HomeFragmentListener{
        void setHomeAdapter(HomeAdapter adapter);
        void setPresenter(Presenter presenter);
        Presenter getPresenter();
    }
}
