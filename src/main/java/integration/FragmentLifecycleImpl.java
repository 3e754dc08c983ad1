package integration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util2.DensityUtil2;

import com.jess.arms.integration.FragmentLifecycle;

import framework.LazyLoadable;

import org.simple.eventbus.EventBus;

/**
 * The fragment lifecycle ActivityLifecycle attaches to every FragmentActivity: a fragment of the
 * base-fragment contract gets its component through setupComponent when it is created, and loads
 * its data through initData once its view and activity exist; while it lives it is registered on the event bus, as
 * MVPArms' fragment delegate registers it, so its @Subscriber methods get their events.
 */
public class FragmentLifecycleImpl extends FragmentLifecycle {

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof LazyLoadable) {
            ((LazyLoadable) f).setupComponent(DensityUtil2.obtainAppComponent(f.requireContext()));
            EventBus.getDefault().register(f);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        EventBus.getDefault().unregister(f);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof LazyLoadable) {
            ((LazyLoadable) f).initData(savedInstanceState);
        }
    }
}
