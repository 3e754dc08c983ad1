package config;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;

/** Provides the list that collects the fragment lifecycle callbacks registered on every activity. */
public final class FragmentLifecyclesFactory {

    private FragmentLifecyclesFactory() {
    }

    public static Factory<List<FragmentManager.FragmentLifecycleCallbacks>> create() {
        return ArrayList::new;
    }
}
