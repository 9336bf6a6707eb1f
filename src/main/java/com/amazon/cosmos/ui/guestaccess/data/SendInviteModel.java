/*
 * Captures a UserProfile and its access codes as a Parcelable value for passing between Android
 * components. The public constructor copies name, profile id, mobile number and role id, and
 * indexes the profile's resources by access point id. It then builds one AccessCodeInfo for each
 * given access point that has a matching resource, with an optional gate code and address line.
 * Each AccessCodeInfo goes into the keypad or the padless list. writeToParcel and the private
 * Parcel constructor must use the same field order, and they convert SharedResources to and from
 * CosmosSharedResource because only that form is written.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.accesscommontypes.SharedResourceBaseItem;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.data.CosmosSharedResource;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parcelable snapshot of a user profile and its access codes, split into keypad and padless locks.
 */
public class SendInviteModel implements Parcelable {

    private static final String TAG = LogUtils.getTag(SendInviteModel.class);

    /**
     * Result of getLockComposition, chosen from how many entries the keypad and padless lists
     * hold.
     */
    public enum LockComposition {
        SINGLE_KEYPAD_ONLY, MULTIPLE_KEYPADS_ONLY, SINGLE_PADLESS_ONLY, MULTIPLE_PADLESS_ONLY,
        MULTIPLE_MIXED_TYPES
    }

    public static final Parcelable.Creator<SendInviteModel> CREATOR =
            new Parcelable.Creator<SendInviteModel>() {
                @Override
                public SendInviteModel createFromParcel(Parcel source) {
                    return new SendInviteModel(source);
                }

                @Override
                public SendInviteModel[] newArray(int size) {
                    return new SendInviteModel[size];
                }
            };

    // Store some core info
    private final String profileId;
    private final String name;
    private final String ownerId;
    private final String accountId;

    // Store important PIN details
    private final List<AccessCodeInfo> keypadCodes = new ArrayList<>();
    private final List<AccessCodeInfo> padlessCodes = new ArrayList<>();

    // Store the SharedResources
    private final List<CosmosSharedResource> cosmosResources = new ArrayList<>();
    private final List<SharedResource> sharedResources = new ArrayList<>();

    /**
     * Precondition: addressInfoMap holds a non-null AddressInfo for addressId (the constructor
     * checks this first). An empty gate code becomes null.
     */
    private String findGateCode(final String addressId, @NonNull final Map<String, AddressInfo> addressInfoMap) {
        final AddressInfo addressInfo = addressInfoMap.get(addressId);
        String gateCode = addressInfo.getGateCode();
        if (!TextUtilsComppai.isEmpty(gateCode)) {
            return gateCode;
        } else {
            return null;
        }
    }

    /**
     * Examples: 1 keypad and 0 padless give SINGLE_KEYPAD_ONLY, 0 and 3 give
     * MULTIPLE_PADLESS_ONLY, and 1 and 1 give MULTIPLE_MIXED_TYPES. With no locks at all the mixed
     * value is used as a fallback and logged.
     */
    public LockComposition getLockComposition() {
        if (keypadCodes.isEmpty() && padlessCodes.isEmpty()) {
            LogUtils.log(TAG, "No locks found, defaulting to MULTIPLE_MIXED_TYPES");
            return LockComposition.MULTIPLE_MIXED_TYPES;
        }

        if (keypadCodes.isEmpty()) {
            return (padlessCodes.size() == 1) ?
                    LockComposition.SINGLE_PADLESS_ONLY : LockComposition.MULTIPLE_PADLESS_ONLY;
        }

        if (padlessCodes.isEmpty()) {
            return (keypadCodes.size() == 1) ?
                    LockComposition.SINGLE_KEYPAD_ONLY : LockComposition.MULTIPLE_KEYPADS_ONLY;
        }

        return LockComposition.MULTIPLE_MIXED_TYPES;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order here must match the read order in the private Parcel constructor.
        dest.writeString(name);
        dest.writeString(profileId);
        dest.writeString(ownerId);
        dest.writeString(accountId);
        dest.writeList(keypadCodes);
        dest.writeList(padlessCodes);
        // Cleared first so that writing the same object twice does not duplicate entries.
        cosmosResources.clear();
        cosmosResources.addAll(CosmosSharedResource.fromSharedResourceList(sharedResources));
        dest.writeList(cosmosResources);
    }

    public SendInviteModel(@NonNull UserProfile userProfile,
            @NonNull List<AccessPoint> accessPoints,
            @Nullable Map<String, AddressInfo> addressInfoMap) {
        this.name = userProfile.getName();
        this.profileId = userProfile.getProfileId();
        this.ownerId = userProfile.getMobileNumber();
        this.accountId = userProfile.getRoleId();

        // Every resource is kept in sharedResources, even one with no matching access point; such
        // a resource just gets no AccessCodeInfo.
        final List<SharedResource> sharedResources = userProfile.getResources();
        this.sharedResources.addAll(sharedResources);

        // First make an index
        Map<String, SharedResourceBaseItem> sharedResourcesMap = new HashMap<>(sharedResources.size());
        // If two resources share an access point id, the later one replaces the earlier one in
        // this index.
        for (SharedResourceBaseItem sharedResource : sharedResources) {
            sharedResourcesMap.put(sharedResource.getAccessPointId(), sharedResource);
        }


        for (final AccessPoint accessPoint : accessPoints) {
            final SharedResource sharedResource =
                    (SharedResource)sharedResourcesMap.get(accessPoint.getAccessPointId());
            if (sharedResource == null) continue;

            String devicePassword = null;
            String addressLine1 = null;
            final Set<String> addressIdSet = accessPoint.getAddressIdSet();
            if ((addressIdSet != null) && !addressIdSet.isEmpty()) {
                // Only the first id the set's iterator yields is used for the gate code and
                // address.
                final String addressId = addressIdSet.iterator().next();
                if ((addressInfoMap != null) && addressInfoMap.containsKey(addressId)) {
                    AddressInfo addressInfo = addressInfoMap.get(addressId);
                    if (addressInfo != null) {
                        devicePassword = findGateCode(addressId, addressInfoMap);
                        addressLine1 = addressInfoMap.get(addressId).getAddress1();
                    }
                }
            }

            final AccessCodeInfo accessCodeInfo =
                    new AccessCodeInfo(accessPoint.getAccessPointName(), sharedResource,
                            devicePassword, addressLine1);
            // The keypad-enabled flag alone decides the list; anything else counts as padless.
            if (accessCodeInfo.isKeypadEnabled()) {
                keypadCodes.add(accessCodeInfo);
            } else {
                padlessCodes.add(accessCodeInfo);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private SendInviteModel(@NonNull Parcel parcel) {
        name = parcel.readString();
        profileId = parcel.readString();
        ownerId = parcel.readString();
        accountId = parcel.readString();
        // readList appends to the final lists, which are still empty in this constructor.
        parcel.readList(keypadCodes, AccessCodeInfo.class.getClassLoader());
        parcel.readList(padlessCodes, AccessCodeInfo.class.getClassLoader());
        parcel.readList(cosmosResources, CosmosSharedResource.class.getClassLoader());
        sharedResources.clear();
        // Rebuilds the plain SharedResources from their parcel form so getSharedResources works
        // after unparcelling.
        sharedResources.addAll(CosmosSharedResource.toSharedResourceList(cosmosResources));
    }

    public List<AccessCodeInfo> getKeypadAccessCodes() {
        return keypadCodes;
    }

    public String getOwnerId() {
        return ownerId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public List<AccessCodeInfo> getPadlessAccessCodes() {
        return padlessCodes;
    }

    public String getProfileId() { return profileId; }

    public String getName() {
        return name;
    }

    public String getAccountId() {
        return accountId;
    }

    public List<SharedResource> getSharedResources() { return sharedResources; }
}
