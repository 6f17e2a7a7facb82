package com.github.florent37.rxgps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for the RxGps library, which no registry here serves: locations from the platform
 * LocationManager as an Observable. On subscribe it emits the last known GPS (else network)
 * location, if any, then every GPS fix at the set interval until disposed. A missing location
 * permission ends it with PermissionException. It needs no Play services, so it never raises
 * PlayServicesNotAvailableException.
 */
public class RxGps {
    private final LocationManager locationManager;
    private long interval = 1000;

    public RxGps(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public Observable<Location> locationHight() {
        return Observable.create(source -> {
            ObservableEmitter<Location> emitter = source.serialize();
            // All four methods are written out: below API 30 the last three have no default body.
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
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
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            try {
                Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (last == null) last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (last != null) emitter.onNext(last);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0, listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                emitter.onError(new PermissionException(e.getMessage()));
            }
        });
    }

    public static class PermissionException extends Exception {
        public PermissionException(String message) {
            super(message);
        }
    }

    public static class PlayServicesNotAvailableException extends Exception {
    }
}
