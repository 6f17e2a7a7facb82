/*
 * Registers one launcher with an ActivityResultCaller and routes each result to whichever callback
 * is stored when the result arrives. Each launch replaces the stored callback, so a second launch
 * before the first result sends both results to the second callback.
 */
package com.app.ublleverbazar.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps one ActivityResultLauncher. Register it in a field initializer (before onCreate); the
 * callback is looked up when the result arrives, so setOnActivityResult may follow launch.
 */
public class GlobalActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Not final, because launch and setOnActivityResult both overwrite it; while it is null,
     * results are dropped.
     */
    private OnActivityResult<Result> onActivityResult;

    private GlobalActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // The field is read inside the lambda when the result is delivered, not captured at
        // registration.
        launcher = caller.registerForActivityResult(contract, result -> {
            if (onActivityResult != null)
                onActivityResult.onActivityResult(result);
        });
    }

    public static GlobalActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        // StartActivityForResult takes an Intent and yields an ActivityResult holding the result
        // code and data.
        return new GlobalActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void setOnActivityResult(OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    /**
     * Launches with no callback, unless setOnActivityResult is called afterwards.
     */
    public void launch(Input input) {
        launch(input, null);
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
