/*
 * Gives the login screen two operations and holds no state beyond two repositories built from the
 * Application. A login is forwarded to the network repository, which reports back through the
 * caller's Handler. Clearing the local tables is returned as a Completable for the caller to
 * subscribe to. The screen decides the order, for example wiping old data before or after a login.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Completable;

public class LoginPageViewModel extends AndroidViewModel {
    private final NetworkCallRepository nRepository;
    private final DatabaseCallRepository dbRepository;

    public LoginPageViewModel(@NonNull Application application){
        super(application);
        // Built with the Application rather than an activity, so the repositories can outlive
        // screen rotations along with this view model.
        nRepository = new NetworkCallRepository(application);
        dbRepository = new DatabaseCallRepository(application);
    }

    /**
     * The result arrives on the given Handler; the Context is forwarded, not stored.
     */
    public void doUserLogin(String contactNo, String deviceToken, String hashCode, Handler onCompletion, Context context)
    {
        nRepository.doUserLogin(contactNo, deviceToken, hashCode, onCompletion, context);
    }

    /**
     * Empties every local table when subscribed.
     */
    public Completable clearAllTables() {
        // Returns the repository's Completable unchanged, so threading and subscription are left
        // to the caller.
        return dbRepository.clearAllTables();
    }
}
