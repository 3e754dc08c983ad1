package com.priratra.her.commonsdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LocationInfo;

import java.util.List;
import java.util.Locale;

/**
 * Process-wide singleton. It takes one position fix, reverse-geocodes it on a background thread,
 * stores the result as JSON under "KEY_LOCATION_INFO" and posts the same JSON to the server.
 */
public class LocationUtil {

    private static final String TAG = LocationUtil.class.getSimpleName();
    private static LocationUtil sDefault;
    private LocationManager locationManager;
    public Criteria criteria = new Criteria();
    private MyLocationListener listener = null;

    private LocationUtil() {

        locationManager = (LocationManager) BaseApplication.appContext
                .getSystemService(Context.LOCATION_SERVICE);
        listener = new MyLocationListener();


        // These criteria are only used by getBestProvider in startLocation. Coarse accuracy and
        // low power favour a network provider over GPS.
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(true);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    /**
     * The same listener instance is registered for both the network and GPS providers. One
     * removeUpdates call therefore stops both, so only the first non-null fix from either provider
     * is used.
     */
    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if(null!=location)
            {
                String Latitude = "Longitude:" + location.getLongitude();
                String Longitude = "Latitude:" + location.getLatitude();
                new StringBuilder().append("onLocationChanged:").append(Latitude).append("-").append(Longitude);
                getAddress(location);
                locationManager.removeUpdates(listener);
            }
        }


        @Override
        public void onProviderDisabled(String provider) {
        }
        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            new StringBuilder().append("onStatusChanged - provider:").append(provider).append(" status:").append(status);
        }
    }
    /**
     * Keeps a second geocoding thread from starting while one is running. A call made while it is
     * true is dropped, not queued.
     */
    public  volatile boolean flag = false;

    /**
     * The Geocoder lookup runs off the caller's thread. An exception, an empty result or a null
     * first entry is swallowed, and in that case nothing is stored or posted.
     */
    private void getAddress(final  Location location)
    {
        if(!flag)
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    flag = true;
                    List<Address> addList =null;

                    try {
                        if(null!=location) {
                            Geocoder ge = new Geocoder(BaseApplication.appContext, Locale.getDefault());
                            // At most one result is requested, and only that first address is
                            // used.
                            addList= ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if(null!=addList && addList.size()>0)
                    {
                        if(null!=addList.get(0)) {
                            new StringBuilder().append("国家：").append(addList.get(0).getCountryName())
                                    .append("--省：").append(addList.get(0).getAdminArea())
                                    .append("---市：").append(addList.get(0).getLocality());
                            LocationInfo locationInfo = new LocationInfo();
                            locationInfo.setLatitude(location.getLatitude());
                            locationInfo.setLongitude(location.getLongitude());
                            Address address = addList.get(0);
                            locationInfo.setCountry(address.getCountryName());
                            locationInfo.setProvince(address.getAdminArea());
                            locationInfo.setCity(address.getLocality());
                            locationInfo.setDistrict(address.getSubLocality());
                            Gson gson = new Gson();
                            SPUtils.getInstance().put("KEY_LOCATION_INFO",gson.toJson(locationInfo));
                            // Gives OkHttpUtils a context the first time, before the post below.
                            if(null==OkHttpUtils.getInstance().getmContext()){
                                OkHttpUtils.getInstance().init(BaseApplication.app);
                            }
                            OkHttpUtils.getInstance().postData( AppConfig.baseUrl+ "/spring/user/cutover",gson.toJson(locationInfo),null);

                        }
                    }
                    // Cleared whether or not an address was found, so a later fix can be geocoded
                    // again.
                    flag = false;
                }
            }).start();
        }

    }

    /**
     * Lazy creation. The second null check inside the lock keeps two racing callers from each
     * building an instance.
     */
    public static LocationUtil getDefault() {
        if (sDefault == null) {
            synchronized (LocationUtil.class) {
                if (sDefault == null) {
                    sDefault = new LocationUtil();
                }
            }
        }
        return sDefault;
    }

    /**
     * Does nothing unless both fine and coarse location permissions are granted.
     */
    public void startLocation() {
        if (ContextCompat.checkSelfPermission(BaseApplication.appContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            String provider = locationManager.getBestProvider(criteria, true); // 获取最佳的provider
            new StringBuilder().append("定位的provider:").append(provider);
            // With enabledOnly set to true, getBestProvider returns null when no matching provider
            // is enabled.
            if (provider == null) { // 如果GPS信息不可用，使用基站定位
                if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 0, 0, listener);
                }
                return;
            }
            Location location = locationManager
                    .getLastKnownLocation(provider);           // 获取最后已知位置，有可能为空
            new StringBuilder().append("location-").append(location);
            if (null != location) {
                String Latitude = "Longitude:" + location.getLongitude();
                String Longitude = "Latitude:" + location.getLatitude();
                // The last known fix may be stale. It is posted now, and the first fresh fix from
                // the updates below is posted again unless this geocoding thread is still busy.
                getAddress(location);
                new StringBuilder().append("getLastKnownLocation:").append(Latitude).append("-").append(Longitude);
            }
            // Zero minimum time and distance ask for every update. This is acceptable because the
            // listener unregisters itself after the first one.
            if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                locationManager
                        .requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,
                                0f, listener);
            }
            if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        0, 0f, listener);
            }
        }
    }
}
