/*
 * Presenter for the home screen. Each fetch method asks the repository for one dataset keyed by
 * BuildConfig.PLATFORM_ID, then passes the result or the error message to the home view through a
 * Single subscriber. The view and the repository come in through the constructor and are kept for
 * the presenter's whole life. The three fetches share no state and may be called in any order.
 */
package melmevio.com.bongo.watchmorenative.home.presenter;

import androidx.annotation.NonNull;

import melmevio.com.bongo.watchmorenative.BuildConfig;
import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.SliderRes;
import melmevio.com.bongo.watchmorenative.home.model.category.DataItem;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter{

    private static final String TAG = "HomePresenter";

    HomeContract.HomeView homeView;
    HomeContract.Repository homeRepository;

    public HomePresenter(@NonNull HomeContract.HomeView homeView,
                         @NonNull HomeContract.Repository repository) {
        this.homeView = homeView;
        homeRepository = repository;
    }

    @Override
    public HomeContract.Repository getRepository() {
        return homeRepository;
    }

    @Override
    public void fetchDrawerData() {
        // On success the view receives the same response twice: first the raw item list for the
        // drawer adapter, then the whole response as the menu category.
        getRepository().getDrawerData(BuildConfig.PLATFORM_ID)
                .subscribe(new Single.Subscriber<DrawerResponse>() {
                    @Override
                    public void onSuccess(DrawerResponse response) {
                        homeView.showDrawerMenu(response.getData());
                        homeView.onShowMenuCategory(response);
                    }

                    @Override
                    public void onError(String s) {
                        homeView.onError(s);
                    }
                });
    }

    @Override
    public void fetchBannerData() {
        // Passes the fixed values "0" and 0 as the remaining arguments, so every call makes the
        // same banner request.
        getRepository().getBannerData(BuildConfig.PLATFORM_ID, "0",0)
                .subscribe(new Single.Subscriber<SliderRes>() {
                    @Override
                    public void onSuccess(SliderRes response) {
                        homeView.onShowBanner(response.getData());
                    }

                    @Override
                    public void onError(String s) {
                        homeView.onError(s);
                    }
                });
    }

    @Override
    public void fetchCategoryData() {
        // Only this fetch drives the loading indicator, and each callback hides it, so the
        // indicator does not outlast the request whichever way it ends.
        homeView.showLoading();
        // The list holds home.model.category.DataItem, not the drawer class of the same name.
        getRepository().getCategoryData(BuildConfig.PLATFORM_ID)
                .subscribe(new Single.Subscriber<List<DataItem>>() {
                    @Override
                    public void onSuccess(List<DataItem> response) {
                        homeView.hideLoading();
                        homeView.onShowCategory(response);
                    }

                    @Override
                    public void onError(String s) {
                        homeView.hideLoading();
                        homeView.onError(s);
                    }
                });
    }
}
