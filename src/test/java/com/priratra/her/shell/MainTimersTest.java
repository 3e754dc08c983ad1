package com.priratra.her.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import backend.ShellRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.Start;

import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** B4: on Main the heartbeat goes out at once, the match poll asks for a match prompt, and the app in front reports where it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class, shadows = MainTimersTest.PhoneGeocoder.class)
public class MainTimersTest {

    /** The phone's geocoder: the place at 31.23, 121.47. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            if (Math.abs(latitude - 31.23) < 0.01 && Math.abs(longitude - 121.47) < 0.01) {
                address.setCountryName("中国");
                address.setAdminArea("上海市");
                address.setLocality("上海市");
                address.setSubLocality("黄浦区");
                return List.of(address);
            }
            return List.of();
        }
    }
    static State.Account man;

    @BeforeClass
    public static void earlierRun() {
        man = Shell.returningMan();
    }

    @Test
    public void heartbeatMatchPollAndLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        ShellRoutes.Shell shell = ShellRoutes.of(PhoneApp.server().state());
        Start.Phone phone = Shell.main();
        phone.until(() -> shell.heartbeats.containsKey(man.id));
        assertEquals("0", shell.heartbeats.get(man.id).get(0).get("heartbeatNum").getAsString());
        phone.until(() -> shell.findWoman.getOrDefault(man.id, 0) >= 1);
        phone.until(() -> shell.locations.containsKey(man.id));
        assertEquals("黄浦区", shell.locations.get(man.id).get("district").getAsString());
    }
}
