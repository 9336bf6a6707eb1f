/*
 * Uploads, removes and loads photos for an access point. The network methods chain an AdmsClient
 * call with andThen to a fresh read of the access point, then merge the secure attributes from
 * that read into the locally stored copy through AccessPointStorage. loadPhotoInto shows the image
 * with Glide and posts spinner show and hide events on the EventBus around the request.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Helper methods for getting and uploading photos related to a residence.
 */
public class ResidencePhotoHelper {
    private final AdmsClient admsClient;
    private final AccessPointStorage accessPointStorage;
    private final EventBus eventBus;

    public ResidencePhotoHelper(AdmsClient admsClient, AccessPointStorage accessPointStorage, EventBus eventBus) {
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.eventBus = eventBus;
    }

    /**
     * First requests deletion of the package placement image; the access point is fetched only
     * after that step completes, and an error in it ends the stream without the fetch.
     */
    public Observable<AccessPoint> fetchPhotoPoint(final String accessPointId) {
        return admsClient.deletePackagePlacementImageAsync(accessPointId)
                .andThen(admsClient.getAccessPointRx(accessPointId))
                .map(point -> refreshAccessPoint(accessPointId, point));
    }

    /**
     * With no local copy, the fetched point is returned and nothing is stored. Otherwise only the
     * secure attributes are copied onto the stored copy, which is saved and returned, so its other
     * local fields stay as they were.
     */
    private AccessPoint refreshAccessPoint(String accessPointId, AccessPoint point) throws Exception {
            AccessPoint ap = accessPointStorage.get(accessPointId);
            if (ap == null) return point;
            ap.setSecureAttributes(point.getSecureAttributesMap());
            accessPointStorage.put(ap);
            return ap;
    }

    public void loadPhotoInto(ImageView target, AccessPoint accessPoint) {
        // A null access point gets the placeholder at once, and no spinner events are posted.
        if (accessPoint == null) {
            target.setImageResource(R.drawable.ic_residence_photo_placeholder);
        } else {
            String imageUrl = accessPoint.getImageUrl();
            Context context = target.getContext();
            // Posted before the request; both listener callbacks post HideSpinnerEvent, so a load
            // that succeeds or fails ends with one hide event.
            eventBus.post(new ShowSpinnerEvent());
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            eventBus.post(new HideSpinnerEvent());
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            eventBus.post(new HideSpinnerEvent());
                            // Returning false lets Glide set the bitmap on the ImageView itself.
                            return false;
                        }
                    }).fallback(R.drawable.default_room_photo).error(R.drawable.ic_residence_photo_placeholder)
                    .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                    .into(target);
        }
    }

    public Observable<AccessPoint> uploadPhoto(final String apId, Bitmap b) throws IOException {
        // The bitmap is turned into bytes when this method is called, not when the Observable is
        // subscribed.
        byte[] bytes = ImageUtils.toByteArray(b);
        return admsClient.uploadAccessImageAsync(apId, bytes)
                .andThen(admsClient.getAccessPointRx(apId))
                .map(point -> refreshAfterUpload(apId, point));
    }

    public Observable<AccessPoint> uploadPhotoThumbnail(final String apId, Bitmap b) {
        byte[] bytes = ImageUtils.toByteArray(b);
        // Sends the bytes as the package placement image rather than the access image, then
        // re-reads and merges the point as uploadPhoto does.
        return admsClient.uploadPackagePlacementImageAsync(apId, bytes)
                .andThen(admsClient.getAccessPointRx(apId))
                .map(point -> refreshAfterReplace(apId, point));
    }

    /**
     * Same merge as refreshAccessPoint: returns the fetched point if there is no local copy,
     * otherwise copies the secure attributes onto the local copy, saves it and returns it.
     */
    private AccessPoint refreshAfterUpload(String apId, AccessPoint p) throws Exception {
        AccessPoint ap = accessPointStorage.get(apId);
        if (ap == null) return p;
        ap.setSecureAttributes(p.getSecureAttributesMap());
        accessPointStorage.put(ap);
        return ap;
    }

    /**
     * Same merge again, used after a package placement upload.
     */
    private AccessPoint refreshAfterReplace(String apId, AccessPoint p) throws Exception {
        AccessPoint ap = accessPointStorage.get(apId);
        if (ap == null) return p;
        ap.setSecureAttributes(p.getSecureAttributesMap());
        accessPointStorage.put(ap);
        return ap;
    }
}
