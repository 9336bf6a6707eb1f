/*
 * Feeds a view pager one activity-feed fragment per access point. setAccessPoints replaces the
 * adapter's list with copies, empties the fragment cache and notifies the pager. getItem then
 * builds a fragment whose class depends on the access point's type. instantiateItem and
 * destroyItem keep a position-keyed cache of live fragments that getCachedFragment reads,
 * getItemId ties each page to its access point's id, and getItemPosition makes every page rebuild
 * after a change.
 */
package com.amazon.cosmos.ui.main.views.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.ui.common.views.widgets.MainViewPager;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment;
import com.amazon.cosmos.ui.main.views.fragments.ResidenceActivityFragment;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private static final String logTag = LogUtils.getTag(MainViewPager.class);

    /**
     * Filled by MainViewPagerAdapter_MembersInjector during the inject call in the constructor,
     * which is why it is package-private rather than private.
     */
    AccessPointUtils accessPointUtils;
    
    private List<AccessPoint> accessPoints = new ArrayList<>();
    /**
     * Fragments keyed by pager position: added in instantiateItem, removed in destroyItem and
     * emptied by setAccessPoints.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @SuppressWarnings("deprecation")
    public MainViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    public String getAccessPointId(int position) {
        
        final AccessPoint accessPoint = getAccessPoint(position);
        if (accessPoint != null) {
            return accessPoint.getAccessPointId();
        }
        return null;
    }
    
    /**
     * Only the upper bound is checked: an index equal to or above the size gives null, so callers
     * must pass non-negative positions.
     */
    private AccessPoint getAccessPoint(int index) {

        AccessPoint accessPoint = null;
        if (accessPoints != null && index < accessPoints.size()) {
            accessPoint = accessPoints.get(index);
        }
        return accessPoint;
    }

    
    /**
     * Dropping the entry keeps getCachedFragment from handing out a fragment the pager has already
     * torn down.
     */
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    /**
     * A linear search returns the first matching position, or -1 when nothing matches. Null
     * entries are skipped, and accessPointId must be non-null because equals is called on it.
     */
    public int indexOfAccessPointId(final String accessPointId) {

        if (accessPoints == null)
            return -1;

        int foundIndex = -1;

        for (int i = 0 ; i < accessPoints.size() ; ++i) {
            if (accessPoints.get(i) != null) {
                if (accessPointId.equals(accessPoints.get(i).getAccessPointId())) {
                    foundIndex = i;
                    break;
                }
            }
        }

        return foundIndex;
    }

    public void setAccessPoints(final List<AccessPoint> accessPoints) {
        // The cache is cleared first because the same positions may now hold different access
        // points, so old fragments must not be returned for them.
        fragments.clear();
        this.accessPoints.clear();
        for (AccessPoint accessPoint : accessPoints) {
            // The adapter keeps its own copies of the access points.
            this.accessPoints.add(AccessPoint.copy(accessPoint));
        }
        // The pager then calls getItemPosition for each page, and POSITION_NONE makes it rebuild
        // them all.
        this.notifyDataSetChanged();
    }

    /**
     * Returns null for an out-of-range position or for an unknown type, which is also logged. A
     * RESIDENCE for which isInBox is true gets the box feed instead of the residence feed.
     */
    @Override
    public Fragment getItem(int position) {

        ActivityListFragment fragment = null;
        final AccessPoint accessPoint = getAccessPoint(position);
        if (accessPoint == null) return null;

        final String accessPointId = accessPoint.getAccessPointId();
        final String accessPointType = accessPoint.getAccessPointType();

        // Switching on a String requires a non-null type; a null type throws before any case is
        // tried.
        switch (accessPointType) {
            case "RESIDENCE":
                if (AccessPointExtensionsKt.isInBox(accessPoint)) {
                    fragment = BoxActivityFragment.newInstance(accessPointId);
                } else {
                    fragment = ResidenceActivityFragment.newInstance(accessPoint.getAccessPointId());
                }
                break;
            case "BARRIER":
                fragment = BarrierActivityFragment.newInstance(accessPointId);
                break;
            case "VEHICLE":
                fragment = VehicleActivityFragment.newInstance(accessPointId);
                break;
            default:
                LogUtils.error(logTag, "Unhandled access point type: " + accessPoint.getAccessPointType());
                break;
        }

        return fragment;
    }

    /**
     * FragmentPagerAdapter names its fragments by this id, so a page keeps its fragment when its
     * access point moves to another position. For example, the id "abc" gives 96354.
     */
    @Override
    public long getItemId(final int position) {

        final String accessPointId = getAccessPointId(position);

        // The page id follows the access point id; a missing id maps to Long.MAX_VALUE.
        return (null == accessPointId) ?
            Long.MAX_VALUE : accessPointId.hashCode();
    }
    
    @Override
    public int getItemPosition(final Object object) {
        // Every page is treated as changed, so the pager recreates it on data set changes.
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(final int position) {

        final AccessPoint accessPoint = getAccessPoint(position);
        if (accessPoint != null) {
            return accessPoint.getAccessPointName();
        }

        // Placeholder title if the access point is missing.
        return ResourceHelper.getString(R.string.main_view_pager_adapter_text);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // super returns either the fragment the FragmentManager already holds for this page's id
        // or one built by getItem; either way it is cached under the position.
        Fragment fragment = (Fragment)super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes to it bypass
     * notifyDataSetChanged.
     */
    public List<AccessPoint> getAccessPoints() {
        return accessPoints;
    }

    public Fragment getCachedFragment(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return accessPoints != null ? accessPoints.size() : 0;
    }
}
