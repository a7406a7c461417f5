package com.ixdador.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdador.matka.Activity.PinVerificationActivity;

import org.junit.Test;

public class LauncherTest extends BackendTest {

    @Test
    public void launcherShowsMobileFieldAndButton() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(PinVerificationActivity.class.getName(), launch.getComponent().getClassName());

        PinVerificationActivity screen = start(PinVerificationActivity.class, launch);
        assertTrue(screen.findViewById(R.id.mobile).isShown());
        assertTrue(screen.findViewById(R.id.btn_login).isShown());
    }
}
