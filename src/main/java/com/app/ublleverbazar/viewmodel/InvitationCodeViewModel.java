/*
 * Forwards invitation-code validation and resending to a NetworkCallRepository built from the
 * Application. Neither method returns a value, and the caller's Handler is passed through
 * unchanged.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.repository.NetworkCallRepository;

import java.util.LinkedHashMap;

public class InvitationCodeViewModel extends AndroidViewModel {
    private final NetworkCallRepository nRepository;

    public InvitationCodeViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    public void doUserInvitationCodeValidation(LinkedHashMap<String, String> request, Handler onCompletion, Context context)
    {
        nRepository.doUserInvitationCodeValidation(request, onCompletion, context);
    }

    /**
     * Unlike validation, resending takes no Context, only the request map and the Handler.
     */
    public void reSendUserInvitationCode(LinkedHashMap<String, String> request, Handler onCompletion)
    {
        nRepository.reSendUserInvitationCode(request, onCompletion);
    }
}
