/*
 * Supplies one VideoClipDetailFragment per clip to a ViewPager and titles each page with the
 * clip's creation day and time. setClips replaces the whole list and notifies the pager, while
 * removeClip only edits the list, so the pager sees a removal at the next notification. Because
 * getItemPosition answers POSITION_NONE, each notification discards and recreates pages from the
 * current list.
 */
package com.amazon.cosmos.videoclips.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class VideoClipViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String logTag = LogUtils.getTag(VideoClipViewPagerAdapter.class);

    private List<VideoClip> clips = Collections.emptyList();

    /**
     * A single calendar is reused for every page title rather than created on each call.
     */
    private final Calendar calendar = new GregorianCalendar();

    public VideoClipViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setClips(List<VideoClip> videoClips) {
        clips = videoClips;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DateTimeUtils.formatDayAndTimeWithCalendar(clips.get(position).getCreatedDate(),
                calendar);
    }

    public VideoClip getClip(int position) {
        return clips.get(position);
    }

    public void removeClip(int position) {
        clips.remove(position);
    }

    @Override
    public int getCount() {
        return clips.size();
    }

    @Override
    public Fragment getItem(int position) {
        return VideoClipDetailFragment.newInstance(clips.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
