/*
 * Base for fragments that show a vertical list: onCreateView inflates one shared layout and binds
 * it to the ViewModel a subclass returns from getViewModel. The nested ViewModel is a data-binding
 * observable. It holds the list items, an adapter built over them, loading and busy flags, header
 * and footer visibility, and two call-to-action text resource ids. Setters push changes to the
 * layout through notifyPropertyChanged. The text ids use a sentinel resource to mean that no
 * custom button text is set, and the click handlers are empty for subclasses to override.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that displays a vertical list.
 */
public abstract class VerticalListViewFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(VerticalListViewFragment.class);

    @Override
    public ScreenInfo getScreenInfo() {
        // Reports no screen info here; a subclass that needs one overrides this.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getViewModel is called on every view creation and its result is bound to the layout, so
        // a subclass must have its view model ready by this point.
        return inflateView(inflater, container, R.layout.fragment_verticallistview, getViewModel());
    }

    /**
     * Returns the view model for the fragment
     */
    protected abstract ViewModel getViewModel();

    /**
     * Base view model for vertical list view fragments.
     */
    public static class ViewModel extends BaseObservable {
        /**
         * Subscription container open to subclasses; nothing in this class adds to it or clears
         * it.
         */
        protected CompositeDisposable disposables = new CompositeDisposable();
        public BaseListItemAdapter<BaseListItem> adapter;
        private boolean loading = false;
        private boolean busy = false;
        // R.string.add_a_new_user_title_3 is the string resource meaning "no custom text"
        private int primaryTextResId = R.string.add_a_new_user_title_3;
        /**
         * Starts at the same sentinel as the primary id, so hasSecondaryText stays false until
         * setSecondaryTextResId receives a different resource.
         */
        private int secondaryTextResId = R.string.add_a_new_user_title_3;
        private boolean headerVisible = true;
        private boolean footerVisible = true;
        /**
         * Field initializers run before the constructor body, so this list is already non-null
         * when the constructor calls getAdapter and hands it to the adapter.
         */
        protected List<BaseListItem> items = new ArrayList<>();

        public ViewModel() {
            // Builds the adapter eagerly, so the public adapter field is set by the time
            // construction ends.
            getAdapter();
        }

        protected BaseListItemAdapter getAdapter() {
            // Creates the adapter at most once. Later calls return the same instance even if items
            // is reassigned afterwards.
            if (adapter == null) {
                adapter = new BaseListItemAdapter<>(items);
            }
            return adapter;
        }

        public void setHeaderVisible(boolean visible) {
            // Notifies only on an actual change, so repeated calls with the same value cause no
            // rebinding.
            if (headerVisible != visible) {
                headerVisible = visible;
                notifyPropertyChanged(BR.primaryCTAEnabled);
            }
        }

        public void setFooterVisible(boolean visible) {
                // Same change check as the header: an unchanged value fires no notification.
                if (footerVisible != visible) {
                        footerVisible = visible;
                        notifyPropertyChanged(BR.secondaryCTAEnabled);
                }
        }

        public void setLoading(boolean loading) {
            // Unlike the other setters, this one notifies on every call, even when the value is
            // unchanged.
            this.loading = loading;
            notifyPropertyChanged(BR.loading);
        }

        public void setPrimaryTextResId(int resId) {
            // A change refreshes the primary CTA's visibility, the button holder's visibility and
            // the primary string id. Setting the sentinel id again makes hasPrimaryText false.
            if (primaryTextResId != resId) {
                primaryTextResId = resId;
                notifyTextChanged(true);
            }
        }

        public void setSecondaryTextResId(int resId) {
            if (secondaryTextResId != resId) {
                secondaryTextResId = resId;
                notifyTextChanged(false);
            }
        }

        /**
         * Raises three property changes: the matching CTA's visibility, the button holder
         * visibility shared by both CTAs, and the matching string resource id. For example,
         * notifyTextChanged(false) fires secondaryCTAVisible, then buttonHolderVisibility, then
         * secondaryCTAStringResourceId.
         */
        private void notifyTextChanged(boolean primary) {
            notifyPropertyChanged(primary ? BR.primaryCTAVisible : BR.secondaryCTAVisible);
            notifyPropertyChanged(BR.buttonHolderVisibility);
            notifyPropertyChanged(primary ? BR.primaryCTAStringResourceId : BR.secondaryCTAStringResourceId);
        }

        /**
         * Whether a primary or secondary custom text resource has been set.
         */
        public boolean hasCustomText() {
            // True if either id differs from the sentinel; with only a secondary text set, the
            // result is still true.
            return hasPrimaryText() || hasSecondaryText();
        }

        public int getPrimaryTextResId() {
            return primaryTextResId;
        }

        public int getSecondaryTextResId() {
            return secondaryTextResId;
        }

        public boolean getBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            // Changes busy without any property notification, so bound views see the new value
            // only when they read it again.
            this.busy = busy;
        }

        public boolean isPlaceholderVisible() {
            // Fixed false in this base, like isFadingEdgeEnabled below; subclasses override these
            // to turn the features on.
            return false;
        }

        public boolean isFadingEdgeEnabled() {
            return false;
        }

        public boolean getLoading() {
            return loading;
        }

        public boolean getHeaderVisible() {
            return headerVisible;
        }

        public boolean hasPrimaryText() {
            // Compares against the sentinel from the field initializer. Setting that same resource
            // id explicitly therefore also counts as no text.
            return primaryTextResId != R.string.add_a_new_user_title_3;
        }

        public boolean getFooterVisible() {
            return footerVisible;
        }

        public boolean hasSecondaryText() {
            return secondaryTextResId != R.string.add_a_new_user_title_3;
        }

        /**
         * All three click handlers are empty here; subclasses override the ones their layout
         * binds.
         */
        public void onPrimaryClick(View view) {
        }

        public void onSecondaryClick(View view) {
        }

        public void onTertiaryClick(View view) {
        }
    }
}
