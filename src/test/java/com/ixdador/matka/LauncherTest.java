package com.ixdador.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ixdador.matka.Activity.PinVerificationActivity;

import org.junit.Test;

public class LauncherTest extends BackendTest {

    @Test
    public void launcherShowsMobileFieldAndButtonAndAsksForNotifications() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PinVerificationActivity.class.getName(), launch.getComponent().getClassName());

        PinVerificationActivity screen = start(PinVerificationActivity.class, launch);
        assertTrue(screen.findViewById(R.id.mobile).isShown());
        assertTrue(screen.findViewById(R.id.btn_login).isShown());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
