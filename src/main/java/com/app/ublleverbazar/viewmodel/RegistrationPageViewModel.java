/*
 * Submits a registration request and exposes a completion Observable, both through one
 * NetworkCallRepository built from the Application. doUserRegister returns nothing and passes the
 * caller's Handler and Context to the repository.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.google.gson.JsonArray;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import retrofit2.Response;

public class RegistrationPageViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;

    public RegistrationPageViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    public void doUserRegister(LinkedHashMap<String, String> request, Handler onCompletion, Context context)
    {
        nRepository.doUserRegister(request, onCompletion, context);
    }

    /**
     * Calls the same repository method as MainActivityViewModel.onGetDataCompleted, but on this
     * view model's own repository instance.
     */
    public Observable<Response<JsonArray>> onGetDataCompleted() {
        return nRepository.getDataFromNetworkCompleted();
    }
}
