/*
 * Shows the home screen as a vertical list of Category rows. An optional banner sits at index 0,
 * an optional menu row comes next, and content category rows follow. Each row's view type is its
 * CategoryType ordinal, which onCreateViewHolder turns back into the enum to pick a holder from
 * HomeHolderFactory. A content row's items are fetched from the repository the first time the row
 * is bound. Holders forward taps to the listener from setListener, which must be set before any
 * holder is created.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melmevio.com.bongo.watchmorenative.base.Single;
import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;
import melmevio.com.bongo.watchmorenative.home.model.HomeCategory;
import melmevio.com.bongo.watchmorenative.home.model.content.DataItem;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DrawerResponse;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.CategoryHolder;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.HomeHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<CategoryHolder> {
    private HomeContract.HomeView homeView;
    private HomeContract.Repository homeRepository;
    /**
     * Row order is banner first, menu row second, then categories in the order they arrived.
     */
    private List<Category> mCategoryList = new ArrayList<>();
    private HomeContract.OnCategoryClickListener mListener;


    public HomeAdapter(HomeContract.HomeView homeView, HomeContract.Repository homeRepository) {
        this.homeView = homeView;
        this.homeRepository = homeRepository;
    }

    public void setListener(HomeContract.OnCategoryClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeIndex) {

        // typeIndex is the ordinal returned by getItemViewType, so values()[typeIndex] gives back
        // that row's CategoryType.
        CategoryHolder categoryHolder = HomeHolderFactory.createViewHolder(parent, Category.CategoryType.values()[typeIndex]);
        // mListener is read when a holder is created, so it must be set before the RecyclerView
        // lays out rows. A holder tap at a given position opens see-all for the category at that
        // position.
        categoryHolder.setListener(mListener, new OnHolderClickListener() {
            @Override
            public void onHolderClick(int position) {
                mListener.onSeeAllClick(getCategory(position));
            }
        });
        return categoryHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder categoryHolder, int position) {

        Category category = getCategory(position);

        // The drawer menu row carries its own data and binds directly, with no fetch.
        if(category.getCategoryType().name().equals(Category.CategoryType.TYPE_MENU_CATEGORY.name())){
            categoryHolder.setCategory(category);
        }else{

            // A banner binds even with no content list. A content row binds with the list it has,
            // empty while its fetch runs, or when it failed or found nothing.
            if (category.getContentList() != null ||
                    category.getCategoryType().compareTo(Category.CategoryType.TYPE_BANNER) == 0) {
                categoryHolder.setCategory(category);
            } else {

                // An empty list is set before the request, so the row is fetched only once. Later
                // binds see a non-null list and bind it without fetching again. Page 0 loads only
                // the first page.
                category.setContentList(new ArrayList<>());
                categoryHolder.setCategory(category);
                // The request asks for page 0 of the category's contents.
                homeRepository.getContentData(category.getId(), 0).subscribe(new Single.Subscriber<List<DataItem>>() {
                    @Override
                    public void onSuccess(List<DataItem> dataList) {
                        // Each fetched DataItem is added as a Content to the list that is already
                        // bound, which was created empty just before the request.
                        for (Content content : dataList) {
                            category.getContentList().add(content);
                        }

                        categoryHolder.setCategory(category);
                        // The full refresh rebinds every row. This row now has a list, so it is
                        // not fetched again.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // On error the row keeps its empty list and is not fetched again.
                        homeView.onError(errorMessage);
                    }
                });
            }
        }
    }

    public Category getCategory(int position) {
        return mCategoryList.get(position);
    }

    @Override
    public int getItemViewType(int i) {
        return mCategoryList.get(i).getCategoryType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    public void showBanner(ArrayList<Slider> sliders) {

        // An empty slider list adds nothing. Each non-empty call inserts another banner row at the
        // top.
        if (!sliders.isEmpty()) {
            Category category = HomeCategory
                    .builder()
                    .setType(Category.CategoryType.TYPE_BANNER)
                    .setSliderList(sliders)
                    .build();

            mCategoryList.add(0, category); //add banner on top
            notifyDataSetChanged();
        }
    }

    public void showCategory(List<melmevio.com.bongo.watchmorenative.home.model.category.DataItem> categories) {

        // Each category becomes a content row appended after the existing rows. One refresh is
        // sent after the loop ends.
        for (melmevio.com.bongo.watchmorenative.home.model.category.DataItem eachCategory : categories) {

            Category category = HomeCategory
                    .builder()
                    .setId(eachCategory.getCategoryId())
                    .setName(eachCategory.getCategoryName())
                    .setType(Category.CategoryType.TYPE_CONTENT)
                    .build();

            mCategoryList.add(category);
        }
        notifyDataSetChanged();
    }

    public void addAndShowSingleCategory(DrawerResponse data) {
        // Index 1 keeps a banner at index 0 in front. Without a banner, the item goes on top.
        if (mCategoryList.size() > 0 && getItemViewType(0) == Category.CategoryType.TYPE_BANNER.ordinal()) {
            // For example, [banner, A, B] becomes [banner, menu, A, B], while [A, B] becomes
            // [menu, A, B].
            mCategoryList.add(1, data);
        } else {
            mCategoryList.add(0, data);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        // No change notice is sent here. HomeFragment sets the adapter on its RecyclerView right
        // after clearing it, which causes a full rebind.
        mCategoryList.clear();
    }
}
