/*
 * Loads memo details for one order at one outlet. It forwards to a NetworkCallRepository built
 * from the Application and returns its Observable unchanged.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MemoViewModel extends AndroidViewModel {
    private final NetworkCallRepository nRepository;

    public MemoViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    /**
     * The order number comes first, then the outlet code, in the same order as the repository
     * call.
     */
    public Observable<ArrayList<Memo>> GetMemoInfo(String orderNo, String outletCode) {
        return nRepository.getMemoInfo(orderNo, outletCode);
    }

}
