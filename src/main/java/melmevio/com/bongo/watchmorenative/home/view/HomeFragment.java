/*
 * Shows the home screen inside HomeActivity's container. It holds a RecyclerView bound to the
 * shared HomeAdapter and a top banner image loaded separately. The presenter and adapter must be
 * set through setPresenter and setHomeAdapter before the view is created. onCreateView clears the
 * adapter, attaches it, and asks the presenter for banner and category data, which reach the
 * adapter through HomeActivity's view callbacks. The banner image comes from a direct Retrofit
 * call and is shown only when the response's app-live flag is "1".
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.api.ApiClient;
import melmevio.com.bongo.watchmorenative.api.Endpoint;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.model.BannerImageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements HomeContract.HomeFragmentListener {

    private HomeAdapter mHomeAdapter;
    private HomeContract.Presenter mPresenter;
    private Unbinder unbinder;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;

    @BindView(R.id.bannerImage)
    ImageView bannerImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before rvHome or bannerImage is touched.
        unbinder = ButterKnife.bind(this, view);

        getBannerImage();

        try {
            // Clearing first means rows from an earlier visit are not kept when the presenter's
            // results are added again. If no adapter was set, the exception is printed and the
            // list stays empty.
            mHomeAdapter.clear();
            rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
            rvHome.setAdapter(mHomeAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If no presenter was set, the exception is printed and the view is still returned
            // without data.
            getPresenter().fetchBannerData();
            getPresenter().fetchCategoryData();

        } catch (Exception exception) {
            exception.printStackTrace();

        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so returning to this fragment from the back stack
        // restores "Home".
        getActivity().setTitle("Home");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public HomeContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setHomeAdapter(HomeAdapter mHomeAdapter) {
        this.mHomeAdapter = mHomeAdapter;

    }

    public void getBannerImage() {

        // A client with a fixed base address is built on every call.
        Endpoint apiService = ApiClient.getClient("http://media-api.example/api/Portal/").create(Endpoint.class);

        Call<BannerImageModel> call = apiService.getBannerImage();
        call.enqueue(new Callback<BannerImageModel>() {
            @Override
            public void onResponse(Call<BannerImageModel> call, Response<BannerImageModel> response) {

                // Any failure while reading the body is caught and printed, which leaves the
                // banner as the layout shows it.
                try {
                    String getImageSrc = response.body().getImgsrc();

                    // matches("1") compares the whole string, so only exactly "1" shows the
                    // banner, while "10" or " 1" hides it.
                    if (response.body().getAppLive().matches("1")) {
                        bannerImage.setVisibility(View.VISIBLE);
                        // top_banner is shown while loading and also when the image fails to load.
                        Picasso.with(getActivity()).load(getImageSrc)
                                .placeholder(R.drawable.top_banner)
                                .error(R.drawable.top_banner)
                                .into(bannerImage);
                    } else {
                        bannerImage.setVisibility(View.GONE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<BannerImageModel> call, Throwable t) {
                // A failed request hides the banner, if the view is still there.
                if (bannerImage != null) bannerImage.setVisibility(View.GONE);
                Log.d("ErronResponse", call.toString());
                t.printStackTrace();
            }

        });

    }
}
