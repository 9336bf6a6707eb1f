/*
 * Shows a map centred on an address, with a circle for the vehicle range, a marker for the address
 * and, when its location is known, a marker for the vehicle access point. onCreate injects
 * dependencies, reads the address and access point named in the Intent, and may start a vehicle
 * location precheck. It then makes sure the storage permission is granted before starting the map
 * engine. The precheck and the map engine finish independently. Each stores its result in fields
 * and calls setupMap once the map exists, so whichever finishes last draws the final picture.
 */
package com.amazon.cosmos.ui.main.views.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.main.viewModels.MapActivityViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.MapsUtil;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapCircle;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class MapActivity extends AbstractMetricsActivity {
    private static final String TAG = LogUtils.getTag(MapActivity.class);

    /**
     * Extra keys shared by createIntent, which writes them, and readIntentExtras, which reads them
     * back.
     */
    private static final String ADDRESS_ID = "ADDRESS_ID";
    private static final String DELIVERY_TIMEFRAME = "DELIVERY_TIMEFRAME";
    private static final String ACCESS_POINT_ID = "ACCESS_POINT_ID";
    private static final String SHOW_CAR = "SHOW_CAR";

    private MapFragment mapFragment;

    private String accessPointName;
    private String vehicleState;
    private boolean withinRange;
    /**
     * Read in onCreate to choose between running the precheck and only showing the access point
     * name.
     */
    private boolean showCar;
    /**
     * Radius of the drawn circle in metres. It starts as the address repository's vehicle range
     * and is replaced by the configured distance in each precheck response.
     */
    private int distanceMeters;
    private String deliveryTimeframe;

    /**
     * Null until a precheck returns both coordinates, and reset to null on a precheck error.
     * drawRadiusCircle and setupMap treat null as "access point location unknown".
     */
    private GeoCoordinate accessPointCoordinate;
    private MapsUtil.Coordinates coordinates;

    /**
     * Stays null until the engine has initialised and setupMap has run. The precheck callbacks
     * test it to decide whether they can redraw yet.
     */
    private Map map;
    private MapActivityViewModel viewModel;
    private AddressInfo addressInfo;
    private AccessPoint accessPoint;
    private Disposable precheckDisposable;
    /**
     * Everything added to the map is recorded here so that setupMap can remove it before drawing
     * again, instead of stacking circles and markers.
     */
    private final List<MapObject> mapObjects = new ArrayList<>();

    AccessPointUtils accessPointUtils;
    VehicleLocationRepository vehicleLocationRepository;
    SchedulerProvider schedulerProvider;
    AddressCache addressCache;
    AddressRepository addressRepository;
    ServiceConfigurations serviceConfigurations;
    MetricsHelper metricsHelper;

    /**
     * When the access point is known, the colours follow withinRange. When it is not, vehicleState
     * decides: "SLEEP_MODE" or "ENGINE_ON" give the error colours. Anything else, including null
     * when no precheck has failed, gives the grey missing colours.
     */
    private void drawRadiusCircle() {
        Resources res = getResources();

        int lineColorId;
        int fillColorId;
        if (accessPointCoordinate != null) {
            lineColorId = withinRange ? R.color.bg_map_radius_ok : R.color.bg_map_radius_error;
            fillColorId = withinRange ? R.color.bg_map_fill_ok : R.color.bg_map_fill_error;
        } else {
            boolean grey = !("SLEEP_MODE".equals(vehicleState)
                    || "ENGINE_ON".equals(vehicleState));

            lineColorId = grey ? R.color.bg_map_radius_missing_errors : R.color.bg_map_radius_error;
            fillColorId = grey ? R.color.bg_map_fill_missing_errors : R.color.bg_map_fill_error;
        }

        // The circle is centred on map.getCenter(), so setupMap has to set the centre to the home
        // coordinate before calling this.
        MapCircle circle = new MapCircle(distanceMeters, map.getCenter());
        circle.setFillColor(res.getColor(fillColorId));
        circle.setLineColor(res.getColor(lineColorId));
        circle.setLineWidth(2);

        map.addMapObject(circle);
        mapObjects.add(circle);
    }

    private void addMarker(GeoCoordinate geoCoordinate, int markerResId) {
        Image image = new Image();

        // A missing drawable is only logged; the marker is still added, carrying an image that
        // never loaded.
        try {
            image.setImageResource(markerResId);
        } catch (IOException exception) {
            LogUtils.logException(TAG, "marker resource isn't found " + markerResId, exception);
        }

        MapMarker accessPointMarker = new MapMarker(geoCoordinate, image);
        map.addMapObject(accessPointMarker);
        mapObjects.add(accessPointMarker);
    }

    /**
     * Starts the map immediately if the permission is already held. Otherwise the map starts from
     * onRequestPermissionsResult once the user grants it.
     */
    private void ensureStoragePermission() {
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        if (permission) {
            initMapFragment();
        } else {
            requestStoragePermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    public static Intent createIntent(String deliveryTimeframe, String accessPointId, String addressId, boolean showCar) {
        Intent intent = new Intent(CosmosApplication.getInstance(), MapActivity.class);
        intent.putExtra(ADDRESS_ID, addressId);
        intent.putExtra(DELIVERY_TIMEFRAME, deliveryTimeframe);
        intent.putExtra(ACCESS_POINT_ID, accessPointId);
        intent.putExtra(SHOW_CAR, showCar);
        return intent;
    }

    private void fetchPrecheck(String addressId, String accessPointId) {
        // Disposing the earlier subscription first means only the latest request's response or
        // error can update the fields.
        if (precheckDisposable != null) {
            precheckDisposable.dispose();
        }
        // compose applies the scheduler provider's observable schedulers, so the threads that run
        // the two callbacks are decided by that provider.
        precheckDisposable = vehicleLocationRepository.getVehicleLocation(addressId, accessPointId)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onPrecheckResponse, this::onPrecheckError);
    }

    /**
     * Shared by onCreate and retryPrecheck. It starts the request, then puts the view model into
     * its loading state for the delivery timeframe.
     */
    private void loadScheduledDelivery() {
        requestPrecheck();
        viewModel.showLoading(deliveryTimeframe);
    }

    void retryPrecheck() {
        loadScheduledDelivery();
    }

    /**
     * The error reason becomes vehicleState, and drawRadiusCircle uses it to pick error or grey
     * colours now that the coordinate is null.
     */
    private void onPrecheckError(Throwable e) {
        viewModel.loadingViewModel.get().onError(e);
        this.accessPointCoordinate = null;
        this.vehicleState = TextUtilsComppai.getServiceErrorReason(e);
        if (map != null) {
            setupMap();
        }
    }

    private void onPrecheckResponse(@NonNull VehicleDeliveryPrecheckResponse response) {
        // withinRange and distanceMeters are updated even when the coordinates below turn out to
        // be missing, and they take effect at the next setupMap.
        this.withinRange = response.isWithinRange();
        this.distanceMeters = response.getConfiguredDistanceMeters();
        Double resLat = response.getAccessPointLatitude();
        Double resLng = response.getAccessPointLongitude();

        // Both values are required. If either is null, the previous accessPointCoordinate is kept
        // and the map is not redrawn.
        if (resLat != null && resLng != null) {
            viewModel.loadingViewModel.get().showLoading(withinRange);
            accessPointCoordinate = new GeoCoordinate(resLat, resLng);
            if (map != null) {
                setupMap();
            }
        } else {
            viewModel.loadingViewModel.get().showGenericError();
            LogUtils.warn(TAG, "vehicle lat,long values null");
        }
    }

    private void initMapFragment() {
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            // The engine initialises asynchronously. On success the map is drawn with whatever
            // precheck state is already stored. On failure the failure is counted and the screen
            // closes.
            mapFragment.init(error -> {
                if (error == OnEngineInitListener.Error.NONE) {
                    MapActivity.this.setupMap();
                    metricsHelper.recordAnonymousCounter("GEO_MAPS", "MAP_LOAD_FULL_SUCCESS");
                } else {
                    LogUtils.error(TAG, "Cannot initialize Map with error " + error);
                    metricsHelper.recordAnonymousCounter("GEO_MAPS", "MAP_LOAD_FULL_FAIL");
                    MapActivity.this.finish();
                }
            });
        }
    }

    /**
     * Only pinch and single tap stay enabled, and the centre is fixed during rotate and zoom, so
     * the user cannot drag the view away from the address.
     */
    private void setupMap() {
        MapGesture mapGestures = mapFragment.getMapGesture();
        mapGestures.setAllGesturesEnabled(false);
        mapGestures.setPinchEnabled(true);
        mapGestures.setSingleTapEnabled(true);
        mapGestures.setFixedMapCenterOnMapRotateZoom(true);

        this.map = mapFragment.getMap();
        for (MapObject mapObject : mapObjects) {
            map.removeMapObject(mapObject);
        }
        mapObjects.clear();
        // Default zoom, kept when there is no access point coordinate or the access point is
        // within range.
        map.setZoomLevel(15.0);

        GeoCoordinate homeCoordinate = new GeoCoordinate(coordinates.getLatitude(), coordinates.getLongitude());
        map.setCenter(homeCoordinate, Map.Animation.NONE);

        drawRadiusCircle();

        if (accessPointCoordinate != null) {
            int homeMarkRes = withinRange ? R.drawable.map_home_ok : R.drawable.map_home_error;
            addMarker(homeCoordinate, homeMarkRes);

            GeoCoordinate apCoordinate = new GeoCoordinate(accessPointCoordinate.getLatitude(), accessPointCoordinate.getLongitude());
            int apMarkRes = withinRange ? R.drawable.map_access_point_ok : R.drawable.map_access_point_error;
            addMarker(apCoordinate, apMarkRes);
            // When the access point is out of range, the zoom is computed from both points and
            // then lowered by one level for a wider view. For example, a computed 14.0 becomes
            // 13.0.
            if (!withinRange) {
                double zoomLevel = MapsUtil.calculateZoomLevel(apCoordinate, homeCoordinate);
                map.setZoomLevel(zoomLevel - 1);
            }
        } else {
            addMarker(homeCoordinate, R.drawable.map_home_preview);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        String accessPointId = null;
        String addressId = null;
        if (intent != null) {
            deliveryTimeframe = intent.getStringExtra(DELIVERY_TIMEFRAME);
            accessPointId = intent.getStringExtra(ACCESS_POINT_ID);
            addressId = intent.getStringExtra(ADDRESS_ID);
            showCar = intent.getBooleanExtra(SHOW_CAR, false);
        }

        addressInfo = addressCache.get(addressId).getAddress();
        accessPoint = accessPointUtils.getAccessPointById(accessPointId);

        // Without both the address and the access point this throws IllegalStateException, so
        // onCreate never reaches drawing.
        if (addressInfo != null && accessPoint != null) {
            distanceMeters = addressRepository.getVehicleRange(addressInfo.getAddressId());
            accessPointName = accessPoint.getAccessPointName();
            coordinates = AddressInfoUtils.getCoordinates(addressInfo);
        } else {
            throw new IllegalStateException("Trying to load map without a proper address or AP");
        }
    }

    private void requestPrecheck() {
        String addressId = addressInfo.getAddressId();
        String accessPointId = accessPoint.getAccessPointId();

        viewModel.loadingViewModel.get().showMessage(accessPointName);
        fetchPrecheck(addressId, accessPointId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because readIntentExtras uses addressCache,
        // accessPointUtils and addressRepository.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        readIntentExtras();

        viewModel = new MapActivityViewModel(addressInfo.getAddress1());

        // Without showCar no precheck runs, so accessPointCoordinate and vehicleState stay null.
        // The map then shows the preview home marker inside a grey circle.
        if (showCar) {
            loadScheduledDelivery();
        } else {
            bindAccessPointName(accessPoint.getAccessPointName());
        }

        setContentViewWithBinding(R.layout.activity_map, viewModel);
        ensureStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 1 is the one requestStoragePermissions uses. A single denied permission
            // shows a toast and finishes the activity, and the map starts only when every
            // permission was granted. When the system would not show a rationale, the toast tells
            // the user to enable the permission in settings.
            case 1: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            Toast.makeText(CosmosApplication.getInstance(),
                                    "Required permission " + permission + " not granted. "
                                            + "Please go to settings and turn on for this app",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(CosmosApplication.getInstance(),
                                    "Required permission " + permission + " not granted",
                                    Toast.LENGTH_LONG).show();
                        }
                        finish();
                        return;
                    }
                }
                initMapFragment();
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    private void bindAccessPointName(String accessPointName) {
        viewModel.showError(accessPointName);
    }

    @NonNull
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("MAP_SCREEN");
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps pending precheck callbacks from running on a destroyed activity.
        if (precheckDisposable != null) {
            precheckDisposable.dispose();
        }
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestStoragePermissions(String[] permissions) {
        // Uses request code 1, which is what onRequestPermissionsResult matches on.
        requestPermissions(permissions, 1);
    }
}
