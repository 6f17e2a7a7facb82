/*
 * Declares the two buttons and code input of the OTP validation layout, a User variable, the
 * invitation-code screen's click handlers, and the factories that create the binding. Views are
 * assigned once in the constructor in parameter order btnContinue, btnResend, inputInvitationCode.
 * mObj and mHandlers are readable through getters but written only through abstract setters, so
 * the subclass decides whether a change schedules a rebind. All inflate and bind overloads target
 * R.layout.otp_validation_layout and fall back to DataBindingUtil's default component.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.InvitationCodeActivity;
import com.app.ublleverbazar.model.User;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class OtpValidationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FancyButton btnContinue;
    @NonNull
    public final FancyButton btnResend;
    @NonNull
    public final EditText inputInvitationCode;
    /**
     * User for this layout; null until setObj runs.
     */
    @Bindable
    protected User mObj;
    /**
     * Click handlers declared by InvitationCodeActivity; null until setHandlers runs.
     */
    @Bindable
    protected InvitationCodeActivity.ClickHandlers mHandlers;

    protected OtpValidationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FancyButton btnContinue
        , FancyButton btnResend
        , EditText inputInvitationCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnResend = btnResend;
        this.inputInvitationCode = inputInvitationCode;
    }
    public abstract void setObj(@Nullable User Obj);
    @Nullable
    public User getObj() {
        return mObj;
    }
    public abstract void setHandlers(@Nullable InvitationCodeActivity.ClickHandlers Handlers);
    @Nullable
    public InvitationCodeActivity.ClickHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default component; with a null root there is no parent to attach to, whatever
     * attachToRoot says.
     */
    @NonNull
    public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtpValidationLayoutBinding>inflateInternal(inflater, R.layout.otp_validation_layout, root, attachToRoot, component);
    }
    @NonNull
    public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component and inflates without a parent.
     */
    @NonNull
    @Deprecated
    public static OtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OtpValidationLayoutBinding>inflateInternal(inflater, R.layout.otp_validation_layout, null, false, component);
    }
    public static OtpValidationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from otp_validation_layout rather than creating new views.
     */
    @Deprecated
    public static OtpValidationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OtpValidationLayoutBinding)bind(component, view, R.layout.otp_validation_layout);
    }
}
