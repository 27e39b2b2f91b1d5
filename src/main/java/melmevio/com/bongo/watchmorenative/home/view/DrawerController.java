/*
 * Builds and runs the navigation drawer. getDrawerAdapter finds the DrawerLayout in the activity,
 * wires its close button, attaches a DrawerAdapter to the rvNav list and links the drawer to the
 * toolbar through an ActionBarDrawerToggle. The adapter's list always starts with a Home menu row
 * and ends with an account row, and server items go between them. Menu rows track a single
 * selected position. Footer links, the account row and menu rows each close the drawer and then
 * report to an OnDrawerItemClickListener.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;

import java.util.ArrayList;
import java.util.List;

public class DrawerController {
    private static final String TAG = "DrawerController";

    /**
     * Requires the activity to already hold drawer_layout with ivNavClose and rvNav inside it,
     * since the views found here are used without null checks. Returns the adapter so the caller
     * can give it data, a listener and the sign-in state.
     */
    public static DrawerAdapter getDrawerAdapter(Activity activity, Toolbar toolbar) {
        Log.d(TAG, "getDrawerAdapter() called with: activity = [" + activity + "], toolbar = [" + toolbar + "]");
        final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.findViewById(R.id.ivNavClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawer(drawer);
            }
        });
        DrawerAdapter adapter = new DrawerAdapter(drawer);
        RecyclerView recyclerView = drawer.findViewById(R.id.rvNav);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);


        // Calling syncState after adding the listener makes the toolbar icon match the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        return adapter;
    }

    private static void closeDrawer(DrawerLayout drawer) {
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Rows are told apart by getMenuItemType, which the adapter uses as its view type: TYPE_MENU
     * (1) rows show a title and can be selected, and TYPE_AC (2) is the account row.
     */
    public interface DrawerItemData {

        int TYPE_AC = 2;
        int TYPE_MENU = 1;

        String getTitle();

        String getCategoryId();

        int getMenuItemType();
    }

    private interface OnDrawerCloseListener {
        void onDrawerClose();
    }

    public static class DrawerAdapter extends RecyclerView.Adapter<DrawerHolder> {

        private OnDrawerItemClickListener mListener;
        private List<DrawerItemData> mList;
        /**
         * -1 means no row is selected yet; otherwise this is the adapter position of the
         * highlighted menu row.
         */
        private int selectedPosition = -1;
        /**
         * Only the account row reads this, in onBindViewHolder.
         */
        private boolean isSignedIn;
        private final DrawerLayout mDrawer;

        public DrawerAdapter(@NonNull DrawerLayout drawerLayout) {
            mList = new ArrayList<>();
            mDrawer = drawerLayout;
            addDefaultMenuItems();
            setDrawerFooterClickListener(mDrawer);
        }

        /**
         * Home sits at index 0 and the account row at index 1. setDrawerData inserts before index
         * 1, so the account row stays last, which setSignedIn relies on.
         */
        private void addDefaultMenuItems() {
            mList.add(new DrawerItemData() {
                @Override
                public String getTitle() {
                    return "Home";
                }

                @Override
                public String getCategoryId() {
                    return null;
                }

                @Override
                public int getMenuItemType() {
                    return TYPE_MENU;
                }
            });

            // Its title and id are null because the adapter reads only this item's type and never
            // binds data to the account holder.
            mList.add(new DrawerItemData() {
                @Override
                public String getTitle() {
                    return null;
                }

                @Override
                public String getCategoryId() {
                    return null;
                }

                @Override
                public int getMenuItemType() {
                    return TYPE_AC;
                }
            });
        }

        /**
         * The three footer views are looked up once here and compared by identity in one shared
         * listener. mListener is read at click time, so it may be set after construction.
         */
        private void setDrawerFooterClickListener(final DrawerLayout drawer) {
            View faq = drawer.findViewById(R.id.tvFaq);
            View privacy = drawer.findViewById(R.id.tvPrivacy);
            View license = drawer.findViewById(R.id.tvLicense);

            View.OnClickListener footerClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeDrawer(drawer);
                    if (mListener != null) {
                        if (v == faq) {
                            mListener.onFaqClick();
                        } else if (v == privacy) {
                            mListener.onPrivacyClick();
                        } else if (v == license) {
                            mListener.onLicenseClick();
                        }
                    }
                }
            };
            faq.setOnClickListener(footerClickListener);
            privacy.setOnClickListener(footerClickListener);
            license.setOnClickListener(footerClickListener);
        }


        /**
         * Each view type gets its own layout. The account holder receives mListener at creation,
         * so setItemClickListener must be called before the account row is first created. Menu
         * rows reach mListener through setSelected at click time.
         */
        @NonNull
        @Override
        public DrawerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DrawerHolder drawerHolder = null;
            View view;
            if (viewType == DrawerItemData.TYPE_MENU) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_nav_item, parent, false);
                DrawerHolder holder = new DrawerMenuHolder(view);
                holder.setListener(new OnHolderClickListener() {
                    @Override
                    public void onHolderClick(int adapterPosition) {
                        setSelected(adapterPosition);
                    }
                });
                drawerHolder = holder;
            } else if (viewType == DrawerItemData.TYPE_AC) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_nav_ac_item, parent, false);
                DrawerAcHolder drawerAcHolder = new DrawerAcHolder(view);
                drawerAcHolder.setDrawerItemClickListener(mListener, new OnDrawerCloseListener() {
                    @Override
                    public void onDrawerClose() {
                        closeDrawer(mDrawer);
                    }
                });
                drawerHolder = drawerAcHolder;
            }
            return drawerHolder;
        }

        /**
         * Closes the drawer, redraws the previous selection so it loses its highlight, then
         * redraws the new one. Example: with row 2 selected, clicking row 3 notifies 2, then 3,
         * and sets selectedPosition to 3; with nothing selected, only the new row is notified.
         */
        public void setSelected(int adapterPosition) {
            closeDrawer(mDrawer);
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = adapterPosition;
            notifyItemChanged(selectedPosition);
            if (mListener != null) {
                mListener.onItemClick(getDrawerItem(adapterPosition));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull DrawerHolder holder, int position) {
            // Account rows are bound from isSignedIn alone; menu rows get their title, and they
            // are marked selected only at selectedPosition.
            if (holder instanceof DrawerAcHolder) {
                if (isSignedIn) {
                    ((DrawerAcHolder) holder).setSignedIn();
                } else {
                    ((DrawerAcHolder) holder).setNotSigned();
                }
            } else if (holder instanceof DrawerMenuHolder) {
                holder.setData(getDrawerItem(position));
                if (selectedPosition != -1 && selectedPosition == position) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
            }
        }

        /**
         * An out-of-range position is caught and gives null instead of throwing.
         */
        public DrawerItemData getDrawerItem(int position) {
            DrawerItemData drawerItemData = null;
            try {
                drawerItemData = mList.get(position);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return drawerItemData;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getDrawerItem(position).getMenuItemType();
        }

        /**
         * Inserts the server items at index 1, between Home and the account row; an empty list
         * changes nothing. Example: [Home, account] plus three items becomes [Home, a, b, c,
         * account]. Each call inserts again, so repeated calls keep adding rows.
         */
        public void setDrawerData(List<DataItem> list) {
            if (!list.isEmpty()) {
                mList.addAll(1, list);
                notifyDataSetChanged();
            }
        }

        public void setItemClickListener(OnDrawerItemClickListener onItemClickListener) {
            mListener = onItemClickListener;
        }

        /**
         * Writes the MSISDN line in the header at once, but the account row only changes when it
         * is rebound, so this notifies position size - 1, where setDrawerData keeps the account
         * row. A null msisdn clears the line.
         */
        public void setSignedIn(boolean isSignedIn, String msisdn) {
            TextView tvNavHeaderSubTitle = mDrawer.findViewById(R.id.tvNavHeaderSubTitle);
            if (msisdn != null)
                tvNavHeaderSubTitle.setText("Your MSISDN is: " + msisdn);
            else
                tvNavHeaderSubTitle.setText("");
            this.isSignedIn = isSignedIn;
            notifyItemChanged(mList.size() - 1);
        }

        public interface OnDrawerItemClickListener {
            void onItemClick(DrawerItemData itemData);

            void onFaqClick();

            void onPrivacyClick();

            void onLicenseClick();

            void onMyAcClick();

            void onSignInClick();

            void onSignOutClick();
        }
    }

    /**
     * Base holder. setListener reports getAdapterPosition at click time, so the reported position
     * stays correct after inserts shift the rows.
     */
    private abstract static class DrawerHolder extends RecyclerView.ViewHolder {

        public DrawerHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setListener(OnHolderClickListener listener) {
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onHolderClick(getAdapterPosition());
                    }
                });
            }
        }

        public abstract void setData(DrawerItemData itemData);
    }

    private static class DrawerMenuHolder extends DrawerHolder {

        public TextView tvTitle;

        public DrawerMenuHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void setData(DrawerItemData itemData) {
            tvTitle.setText(itemData.getTitle());
        }
    }

    /**
     * Keeps its own copy of the sign-in flag, set by setSignedIn or setNotSigned during binding,
     * so the sign button can choose sign-out or sign-in when tapped.
     */
    private static class DrawerAcHolder extends DrawerHolder {

        TextView tvSign;
        View viewMyAccount;
        private boolean isSignedIn;

        public DrawerAcHolder(@NonNull View itemView) {
            super(itemView);
            viewMyAccount = itemView.findViewById(R.id.tvMyAccount);
            tvSign = itemView.findViewById(R.id.tvSign);
        }

        @Override
        public void setData(DrawerItemData itemData) {
        }

        /**
         * Hides the my-account link, so it can be tapped only while the row shows the signed-in
         * state.
         */
        public void setNotSigned() {
            isSignedIn = false;
            tvSign.setText(R.string.subscribe);
            viewMyAccount.setVisibility(View.GONE);
        }

        public void setSignedIn() {
            isSignedIn = true;
            tvSign.setText(R.string.unsubscribe);
            viewMyAccount.setVisibility(View.VISIBLE);
        }

        /**
         * With a null listener no click handlers are set and the account row does nothing when
         * tapped. Each handler first closes the drawer when a close listener is given, then
         * reports the click.
         */
        public void setDrawerItemClickListener(final DrawerAdapter.OnDrawerItemClickListener listener, final OnDrawerCloseListener drawerCloseListener) {
            if (listener != null) {
                viewMyAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (drawerCloseListener != null)
                            drawerCloseListener.onDrawerClose();
                        listener.onMyAcClick();
                    }
                });
                tvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (drawerCloseListener != null)
                            drawerCloseListener.onDrawerClose();
                        // Reads the holder's own flag from its last bind, not the adapter's.
                        if (isSignedIn) {
                            listener.onSignOutClick();
                        } else {
                            listener.onSignInClick();
                        }
                    }
                });
            }
        }
    }
}
