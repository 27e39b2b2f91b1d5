/*
 * Runs the home screen, which holds a toolbar, a side drawer, a bottom navigation bar and a
 * fragment container, and serves as the view for HomePresenter. The presenter is created lazily by
 * getPresenter, and its repository is handed to the HomeAdapter. The presenter's callbacks pass
 * banner, category and drawer data into that adapter and the drawer. Taps on content or banners
 * play the content when Splash.issubscribed is 1 and otherwise open the subscription options
 * screen. Drawer items, see-all taps and bottom tabs swap fragments into containerHome through
 * openSeeAllFragment or direct transactions.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.volcaniccoder.bottomify.BottomifyNavigationView;
import com.volcaniccoder.bottomify.OnNavigationItemChangeListener;

import melmevio.com.bongo.watchmorenative.MyAccount.My_Account;
import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.SplashActivity.Splash;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionCheck;
import melmevio.com.bongo.watchmorenative.Subscription.SubscriptionOption;
import melmevio.com.bongo.watchmorenative.ViewAll.SeeAllActivity;
import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.base.view.BaseActivity;
import melmevio.com.bongo.watchmorenative.content_player.view.ContentPlayerActivity;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.model.HomeRepository;
import melmevio.com.bongo.watchmorenative.home.model.category.DataItem;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;
import melmevio.com.bongo.watchmorenative.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeActivity extends BaseActivity implements HomeContract.HomeView, HomeContract.OnCategoryClickListener {
    private static final String TAG = "HomeActivity";
    private Unbinder unbinder;

    private View mProgress;
    private HomeAdapter mHomeAdapter;
    private HomeContract.Presenter homePresenter;
    String navigateURL = "";
    String isNavlive_APP="";

    private DrawerController.DrawerAdapter drawerAdapter;
    /**
     * Drawer response stored by onShowMenuCategory and inserted into the adapter by
     * onShowCategory. It stays null until the presenter delivers it.
     */
    private DrawerResponse data;

    /**
     * Used only by the delayed runnable in getSubsStatus.
     */
    SubscriptionCheck homePageSubscriptionCheck = new SubscriptionCheck();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        unbinder = ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mProgress =  findViewById(R.id.homeProgress);
        // This is normally the first getPresenter call, so it creates the presenter. The adapter
        // then uses that presenter's repository to fetch each content row's items.
        mHomeAdapter = new HomeAdapter(this, getPresenter().getRepository());
        mHomeAdapter.setListener(this);

        drawerAdapter = DrawerController.getDrawerAdapter(this, toolbar);
        // The listener field is set when the object is built, so it is already non-null here.
        drawerAdapter.setItemClickListener(drawerItemClickListener);
        drawerAdapter.setSelected(0);
        // The fetched drawer data comes back through the view callbacks further down. It does not
        // come back through this call.
        getPresenter().fetchDrawerData();



        // The check runs about five seconds later. The sign-in state set just below reads
        // Splash.issubscribed as it is now, not the result of that check.
        getSubsStatus();

        // Only the value 1 counts as signed in and shows Splash.receivedMsisdn. Any other value
        // shows the signed-out drawer with null.
        if(Splash.issubscribed==1){
            drawerAdapter.setSignedIn(true, Splash.receivedMsisdn);
        }else {
            drawerAdapter.setSignedIn(false, null);
        }



        //Bottom Navigation Part
        BottomifyNavigationView bottomifyNavigationView = findViewById(R.id.bottomify_nav);
        bottomifyNavigationView.setOnNavigationItemChangedListener(new OnNavigationItemChangeListener() {
            @Override
            public void onNavigationItemChanged(@NotNull BottomifyNavigationView.NavigationItem navigationItem) {
                // Position 0 starts a new HomeActivity on top of this one. Positions 1 to 4 each
                // replace containerHome with a SeeAllActivity fragment for a fixed category id and
                // add it to the back stack, so Back returns to the previous content.
                switch (navigationItem.getPosition()){
                    case 0:
                        Intent home = new Intent(HomeActivity.this,HomeActivity.class);
                        startActivity(home);
                        break;
                    case 1:
                        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
                        fr.replace(R.id.containerHome,new SeeAllActivity("313"));
                        fr.addToBackStack(null);
                        fr.commit();
                        break;
                    case 2:
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.containerHome,new SeeAllActivity("314"));
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case 3:
                        FragmentTransaction tft = getSupportFragmentManager().beginTransaction();
                        tft.replace(R.id.containerHome,new SeeAllActivity("255"));
                        tft.addToBackStack(null);
                        tft.commit();
                        break;
                    case 4:
                        FragmentTransaction train = getSupportFragmentManager().beginTransaction();
                        train.replace(R.id.containerHome,new SeeAllActivity("258"));
                        train.addToBackStack(null);
                        train.commit();
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // While the drawer is open, Back only closes it. Otherwise the usual back handling pops
        // the fragment back stack or finishes the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {

            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder is null if onCreate stopped before ButterKnife bound the views.
        if (unbinder != null) unbinder.unbind();
    }



    @Override
    public HomeContract.Presenter getPresenter() {

        // The same presenter instance is also passed to every HomeFragment created in
        // openSeeAllFragment.
        if (homePresenter == null) homePresenter = new HomePresenter(this, new HomeRepository());
        return homePresenter;
    }

    @Override
    public void onShowBanner(ArrayList<Slider> sliderArrayList) {
        Log.d(TAG, "onShowBanner() called with: sliderArrayList = [" + sliderArrayList + "]");
        // The adapter puts the banner row at index 0, and only if the list is not empty.
        mHomeAdapter.showBanner(sliderArrayList);
    }

    @Override
    public void onShowCategory(List<DataItem> dataItemList) {

        // The menu row is inserted only if onShowMenuCategory has already run. While data is set,
        // every call here inserts it again before the categories are appended.
        if (data != null) mHomeAdapter.addAndShowSingleCategory(data);
        mHomeAdapter.showCategory(dataItemList);
    }

    @Override
    public void showDrawerMenu(List<melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem> dataItemList) {
        drawerAdapter.setDrawerData(dataItemList);
    }

    @Override
    public void onShowMenuCategory(DrawerResponse data) {
        // Nothing is shown yet. The response appears at the next onShowCategory call.
        this.data = data;

    }

    @Override
    public void onContentClick(Content content) {
        Log.d(TAG, "onContentClick() called with: content = [" + content + "]");
        // Subscribers go straight to the player with the content id. Everyone else is sent to the
        // subscription options screen.
        if(Splash.issubscribed==1){
            ContentPlayerActivity.start(this, content.getId());
        }else {
            Intent intent = new Intent(HomeActivity.this, SubscriptionOption.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBannerClick(BaseSliderView baseSliderView, Bundle bundle) {
        Log.d(TAG, "onBannerClick() called with: sliderView = [" + baseSliderView + "], bundle = [" + bundle + "]");
        // The banner slider puts its Slider in the bundle under SLIDER_KEY, and its content id
        // selects what to play.
        Slider slider = bundle.getParcelable(Slider.SLIDER_KEY);
        if(Splash.issubscribed==1){
            ContentPlayerActivity.start(this, slider.getContentId());
        }else {
            Intent intent = new Intent(HomeActivity.this, SubscriptionOption.class);
            startActivity(intent);
        }
    }

    @Override
    public void onSeeAllClick(Category category) {
        // A see-all tap always adds the new fragment to the back stack.
        openSeeAllFragment(category.getCategoryName(), category.getId(), true);
    }

    /**
     * A title equal to "Home", ignoring case, builds a HomeFragment that shares this activity's
     * presenter and adapter and is not added to the back stack. Any other title, including null,
     * shows a SeeAllActivity for the id, stacked when addToStack is true. For example, the title
     * "home" gives the HomeFragment, and "Drama" with id 12 gives SeeAllActivity("12").
     */
    private void openSeeAllFragment(String title, String id, boolean addToStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if("Home".equalsIgnoreCase(title)){
            HomeFragment homeFragment = new HomeFragment();
            // HomeFragment has no presenter or adapter of its own. Both must be set before commit,
            // because its onCreateView clears the adapter and calls the presenter.
            homeFragment.setPresenter(getPresenter());
            homeFragment.setHomeAdapter(mHomeAdapter);
            transaction.replace(R.id.containerHome, homeFragment);
            transaction.commit();
        }else {
            transaction.replace(R.id.containerHome, new SeeAllActivity(id));
            if (addToStack)
                transaction.addToBackStack(null);
            transaction.commit();
        }

            // The activity title follows the chosen item. A null title leaves the current title as
            // it is.
            if (title != null)
                setTitle(title);
    }

    // Checks the subscription state a few seconds after start, preferring the received MSISDN
    private void getSubsStatus() {
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // A null receivedMsisdn also passes this test, because "".equals(null) is false,
                // so null is passed to isSubscribed.
                if (!"".equals(Splash.receivedMsisdn)) {

                    homePageSubscriptionCheck.isSubscribed(HomeActivity.this, Splash.receivedMsisdn);

                } else {
                    homePageSubscriptionCheck.isSubscribed(HomeActivity.this, Splash.MSISDN);
                }
            }
        }, 5000);
    }

    @Override
    public void onDataItemClick(melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem content) {
        Log.d(TAG, "onDataItemClick() called with: content = [" + content + "]");
        openSeeAllFragment(content.getCategoryName(), content.getCategoryId(), true);
    }

    /**
     * Drawer clicks map to three outcomes: category items go to openSeeAllFragment, the info links
     * open web pages, and the account entries open activities.
     */
    private DrawerController.DrawerAdapter.OnDrawerItemClickListener drawerItemClickListener = new DrawerController.DrawerAdapter.OnDrawerItemClickListener() {
        @Override
        public void onItemClick(@NotNull DrawerController.DrawerItemData data) {
            openSeeAllFragment(data.getTitle(), data.getCategoryId(), true);

        }

        @Override
        public void onFaqClick() {
            // The page opens in whatever app handles ACTION_VIEW for that address, usually a
            // browser.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://videoportal.example/Home/About"));
            startActivity(intent);

        }

        @Override
        public void onPrivacyClick() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://videoportal.example/Home/Privacy"));
            startActivity(intent);
        }

        @Override
        public void onLicenseClick() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://videoportal.example/Home/License"));
            startActivity(intent);
        }

        @Override
        public void onMyAcClick() {
            Intent intent = new Intent(HomeActivity.this, My_Account.class);
            startActivity(intent);
        }

        @Override
        public void onSignOutClick() {
            // Sign-out and sign-in both lead to the subscription options screen. Neither changes
            // Splash.issubscribed here.
            Intent intent = new Intent(HomeActivity.this, SubscriptionOption.class);
            startActivity(intent);
        }

        @Override
        public void onSignInClick() {
            Intent intent = new Intent(HomeActivity.this, SubscriptionOption.class);
            startActivity(intent);
         }
    };

    private void exitDialoge() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Exit");
        alert.setMessage("Really want to exit?");
        alert.setCancelable(false);
        alert.setPositiveButton(
                "Y",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.cancel();
                    }
                });
        alert.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                        dialog.cancel();
                    }
                });
        alert.create().show();
    }

}
