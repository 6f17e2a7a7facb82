package im.delight.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Stand-in for the SimpleLocation library, which no registry here serves: the device position
 * from LocationManager. Between beginUpdates and endUpdates it keeps the newest fix from the GPS
 * and network providers; before any fix it falls back to their last known locations, and
 * to 0 when there is none (or no location permission).
 */
public class SimpleLocation {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager locationManager;
    // All four methods are written out: below API 30 the last three have no default body.
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            position = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private Location position;

    public SimpleLocation(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void beginUpdates() {
        try {
            for (String provider : PROVIDERS) {
                if (locationManager.isProviderEnabled(provider))
                    locationManager.requestLocationUpdates(provider, 10000, 0, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // no location permission: the position stays as it is
        }
    }

    public void endUpdates() {
        locationManager.removeUpdates(listener);
    }

    public double getLatitude() {
        Location location = current();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = current();
        return location == null ? 0 : location.getLongitude();
    }

    private Location current() {
        if (position != null) return position;
        try {
            for (String provider : PROVIDERS) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) return last;
            }
        } catch (SecurityException e) {
            // no location permission: nothing is known
        }
        return null;
    }
}
