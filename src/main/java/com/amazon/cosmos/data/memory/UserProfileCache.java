package com.amazon.cosmos.data.memory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.utils.StorageCleaner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Caches all of the user profiles for the guest access feature.
 */
public class UserProfileCache extends ObjectCache<UserProfile> {

    /**
     * Event object that is posted to the {@link org.greenrobot.eventbus.EventBus} to indicate
     * that the cached model has changed
     */
    public static class UserProfileCacheChangedEvent {
    }

    /**
     * No value is set until the first change notification.
     */
    private final MutableLiveData<List<UserProfile>> profilesLiveData = new MutableLiveData<>();

    public UserProfileCache(EventBus eventBus, StorageCleaner storageCleaner) {
        super(eventBus, true, storageCleaner);
    }

    /**
     * The EventBus event is posted first, then a fresh copy of the values goes to LiveData.
     * postValue allows calls from any thread.
     */
    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        profilesLiveData.postValue(getValues());
    }

    @Override
    protected Object createChangedEvent() {
        return new UserProfileCacheChangedEvent();
    }

    /**
     * Returns true when a refresh is forced, when the cache is marked dirty, or when the last
     * update is 24 h old or never happened.
     */
    public boolean shouldRefresh(boolean refresh) {
        return refresh || isDirty() || !isFresh();
    }

    /**
     * Extracts the id from the passed in {@link UserProfile} instance.
     *
     * @param profile the model to extract the id from
     */
    @Override
    protected String getId(UserProfile profile) {
        return profile.getProfileId();
    }

    public LiveData<List<UserProfile>> getProfiles() {
        return profilesLiveData;
    }

}
