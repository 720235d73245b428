package base;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.BaseActivity;
import databinding.ActivityAiPhotosSelectSexBinding;

/**
 * The sex choice of the AI photo flows: its three options report 0, 1 or 2 to onSexSelected,
 * the back icon closes the screen. The screen listens on the event bus, so the flow can close it.
 */
public abstract class BaseSelectSexActivity extends BaseActivity<ActivityAiPhotosSelectSexBinding> {
    public final int kind;

    public BaseSelectSexActivity(int kind) {
        this.kind = kind;
    }

    public abstract void onSexSelected(int sex);

    @Override
    public ActivityAiPhotosSelectSexBinding createBinding() {
        return ActivityAiPhotosSelectSexBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired after the screen's own initViews, which runs inside super.onCreate.
        ActivityAiPhotosSelectSexBinding binding = getBinding();
        binding.firstOption.setOnClickListener(v -> onSexSelected(0));
        binding.secondOption.setOnClickListener(v -> onSexSelected(1));
        binding.thirdOption.setOnClickListener(v -> onSexSelected(2));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
