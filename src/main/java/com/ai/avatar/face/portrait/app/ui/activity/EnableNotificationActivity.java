/*
 * Shows a notification settings screen whose switch follows a ProStateViewModel. The constructor
 * sets up the lazily created view model and registers an activity-result launcher; registration
 * has to happen there, before the activity is started. onStart writes the current
 * notification-permission check into premiumState each time the activity becomes visible.
 * initViews observes that LiveData through EnableNotificationCallback case 2, so every return to
 * the screen pushes a fresh value to the observer. Clicks on the toolbar icon and on the switch go
 * to EnableNotificationCallback cases 0 and 1.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.viewbinding.ViewBinding;

import app.callbacks.BaseActivity;
import app.callbacks.EnableNotificationCallback;
import callbacks.EnableNotificationProviders;
import app.callbacks.KeyedDelegate;
import app.callbacks.ProStateViewModel;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

import androidx.core.content.ContextCompat;

import databinding.EnableNotificationBinding;

import app.worker.ActivityResultCallback;

import views.ViewFinder;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.network.RequestHandler;
import androidx.activity.result.contract.ActivityResultContracts;

public final class EnableNotificationActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Created on first getValue. The three EnableNotificationProviders cases supply, in
     * ViewModelLazy's parameter order, the store (case 1), the factory (case 0) and the creation
     * extras (case 2).
     */
    public final ViewModelLazy viewModel;

    /**
     * Registered in the constructor; each result is delivered to ActivityResultCallback case 19
     * with this activity.
     */
    public final ActivityResultLauncher permissionLauncher;

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_enable_notification, null, false);
        // i tracks the id of the next lookup, so the exception below names the first view that is
        // missing.
        int i = R.id.ivSwitch;
        final ImageView imageView = (ImageView) ViewFinder.findChild(R.id.ivSwitch, inflate);
        if (imageView != null) {
            i = R.id.main_toolbar;
            final View child = ViewFinder.findChild(R.id.main_toolbar, inflate);
            if (child != null) {
                final RequestHandler bind = RequestHandler.bind(child);
                i = R.id.tvDesc;
                // tvDesc and tvEnable are only checked for presence and are not kept in the
                // binding.
                if (ViewFinder.findChild(R.id.tvDesc, inflate) != null) {
                    i = R.id.tvEnable;
                    if (ViewFinder.findChild(R.id.tvEnable, inflate) != null) {
                        return new EnableNotificationBinding((ConstraintLayout) inflate, imageView, bind);
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        this.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.grey_20));
        final EnableNotificationBinding binding = (EnableNotificationBinding) this.getBinding();
        ((TextView) binding.toolbar.helper).setText(R.string.notification);
        final EnableNotificationBinding binding2 = (EnableNotificationBinding) this.getBinding();
        CommonUtils.setOnClickAction((ImageView) binding2.toolbar.state, new EnableNotificationCallback(this, 0));
        final EnableNotificationBinding binding3 = (EnableNotificationBinding) this.getBinding();
        CommonUtils.setOnClickAction(binding3.ivSwitch, new EnableNotificationCallback(this, 1));
        final MutableLiveData premiumState = ((ProStateViewModel) this.viewModel.getValue()).premiumState;
        final EnableNotificationCallback enableNotificationCallback = new EnableNotificationCallback(this, 2);
        premiumState.observe(this, new KeyedDelegate(3, enableNotificationCallback));
    }

    public EnableNotificationActivity() {
        final EnableNotificationProviders factoryProducer = new EnableNotificationProviders(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProStateViewModel.class), new EnableNotificationProviders(this, 1), factoryProducer, new EnableNotificationProviders(this, 2));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback(19, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final boolean hasNotificationPermission = CommonUtils.hasNotificationPermission(this);
        final ProStateViewModel proStateViewModel = (ProStateViewModel) this.viewModel.getValue();
        // onStart runs on the main thread, as setValue requires. LiveData dispatches each setValue
        // to active observers even when the value is unchanged, so the observer sees the
        // permission state on every start.
        proStateViewModel.premiumState.setValue(hasNotificationPermission);
    }
}
