package com.ixdador.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;

import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.Activity.NewLoginActivity;
import com.ixdador.matka.Activity.PinVerificationActivity;
import com.ixdador.matka.Activity.UserNameActivity;
import com.ixdador.matka.Retrofit.app.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SignInTest extends BackendTest {
    private static final String MOBILE = "9000000001";

    private static EditText field(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private Intent waitForScreen(Class<?> screen) throws InterruptedException {
        Intent intent = waitForStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mobileEntryShowsFieldErrors() {
        PinVerificationActivity screen = start(PinVerificationActivity.class, new Intent());
        EditText mobile = field(screen, R.id.mobile, "");
        click(screen, R.id.btn_login);
        assertEquals("Please Enter Your 10  digits Mobile Number", mobile.getError().toString());
        field(screen, R.id.mobile, "900000000");
        click(screen, R.id.btn_login);
        assertEquals("Minimum 10 digits required", mobile.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mobileEntryRoutesRegisteredToLoginAndUnknownToRegistration() throws Exception {
        register(MOBILE);
        PinVerificationActivity screen = start(PinVerificationActivity.class, new Intent());
        field(screen, R.id.mobile, MOBILE);
        click(screen, R.id.btn_login);
        Activity login = start(NewLoginActivity.class, waitForScreen(NewLoginActivity.class));
        assertEquals(MOBILE, ((EditText) login.findViewById(R.id.mobile)).getText().toString());

        field(screen, R.id.mobile, "9000000002");
        click(screen, R.id.btn_login);
        Activity registration = start(UserNameActivity.class, waitForScreen(UserNameActivity.class));
        assertEquals("9000000002", ((EditText) registration.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void mobileEntryToastsNetworkFailure() throws Exception {
        backend.stop();
        PinVerificationActivity screen = start(PinVerificationActivity.class, new Intent());
        field(screen, R.id.mobile, MOBILE);
        click(screen, R.id.btn_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registrationSignsInAndOpensHome() throws Exception {
        UserNameActivity screen = start(UserNameActivity.class, new Intent().putExtra("mobile", MOBILE));
        field(screen, R.id.et_name, "Asha");
        field(screen, R.id.et_password, "secret");
        click(screen, R.id.btn_login);
        waitForScreen(MainActivity.class);
        PreferencesManager preferences = new PreferencesManager(app);
        assertEquals(backend.users.get(MOBILE).get("id"), preferences.getUser_ID());
        assertEquals(MOBILE, preferences.getMobile());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registrationShowsFieldErrorsAndBackendRefusal() throws Exception {
        register(MOBILE);
        UserNameActivity screen = start(UserNameActivity.class, new Intent());
        click(screen, R.id.btn_login);
        assertEquals("Enter Name", ((EditText) screen.findViewById(R.id.et_name)).getError().toString());
        field(screen, R.id.et_name, "Ravi");
        click(screen, R.id.btn_login);
        assertEquals("Enter Mobile Number", ((EditText) screen.findViewById(R.id.mobile)).getError().toString());
        field(screen, R.id.mobile, MOBILE);
        click(screen, R.id.btn_login);
        assertEquals("Enter Password", ((EditText) screen.findViewById(R.id.et_password)).getError().toString());
        field(screen, R.id.et_password, "other");
        click(screen, R.id.btn_login);
        waitForToast("Mobile number already registered");
        assertNull(shadowOf(app).getNextStartedActivity());

        System.setProperty("matka.base_url", "http://localhost:" + backend.port() + "/missing/");
        screen = start(UserNameActivity.class, new Intent().putExtra("mobile", "9000000002"));
        field(screen, R.id.et_name, "Ravi");
        field(screen, R.id.et_password, "secret");
        click(screen, R.id.btn_login);
        waitForToast("Not Found");
    }

    @Test
    public void loginWithRightPasswordSignsIn() throws Exception {
        register(MOBILE);
        NewLoginActivity screen = start(NewLoginActivity.class, new Intent().putExtra("mobile", MOBILE));
        field(screen, R.id.password, "secret");
        click(screen, R.id.btn_login);
        waitForScreen(MainActivity.class);
        assertEquals(backend.users.get(MOBILE).get("id"), new PreferencesManager(app).getUser_ID());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginShowsFieldErrorsAndWrongPassword() throws Exception {
        register(MOBILE);
        NewLoginActivity screen = start(NewLoginActivity.class, new Intent());
        click(screen, R.id.btn_login);
        assertEquals("Enter Mobile Number", ((EditText) screen.findViewById(R.id.mobile)).getError().toString());
        field(screen, R.id.mobile, MOBILE);
        click(screen, R.id.btn_login);
        assertEquals("Enter Password", ((EditText) screen.findViewById(R.id.password)).getError().toString());
        field(screen, R.id.password, "wrong");
        click(screen, R.id.btn_login);
        waitForToast("Invalid mobile number or password");
        assertEquals("", new PreferencesManager(app).getUser_ID());

        System.setProperty("matka.base_url", "http://localhost:" + backend.port() + "/missing/");
        screen = start(NewLoginActivity.class, new Intent().putExtra("mobile", MOBILE));
        field(screen, R.id.password, "secret");
        click(screen, R.id.btn_login);
        waitForToast("Not Found");
        assertEquals("", new PreferencesManager(app).getUser_ID());
    }

    @Test
    public void leavingASignInScreenDuringARequestClosesItsDialog() throws Exception {
        register(MOBILE);
        for (Class<? extends Activity> type : Arrays.asList(PinVerificationActivity.class, NewLoginActivity.class, UserNameActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent().putExtra("mobile", MOBILE)).setup();
            Activity screen = controller.get();
            for (int id : new int[] {R.id.mobile, R.id.password, R.id.et_name, R.id.et_password}) {
                if (screen.findViewById(id) != null) field(screen, id, id == R.id.mobile ? MOBILE : "secret");
            }
            click(screen, R.id.btn_login);
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            controller.pause().stop().destroy();
            assertFalse(wait.isShowing());
            waitFor(() -> shadowOf(app).getNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        }
    }

    @Test
    public void forgotPasswordAndContactAdminOpenWhatsAppChats() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        NewLoginActivity screen = start(NewLoginActivity.class, new Intent().putExtra("mobile", MOBILE));

        withText(screen.findViewById(R.id.root), "Forgot password?").performClick();
        Uri chat = waitForStarted().getData();
        assertTrue(chat.toString().startsWith("https://api.whatsapp.com/send?phone=+919876543210&text="));
        assertEquals("Hello Admin Main Kalyan, I forgot my password please give me my password my mobile number is "
                + MOBILE, chat.getQueryParameter("text"));

        click(screen, R.id.contactadmin);
        chat = waitForStarted().getData();
        assertTrue(chat.toString().startsWith("https://api.whatsapp.com/send?phone=+919876543210&text="));
        assertEquals("Hello Admin Main Kalyan, I have a query !", chat.getQueryParameter("text"));
    }

    @Test
    public void forgotPasswordNeedsTenDigitsAndWhatsApp() throws Exception {
        NewLoginActivity screen = start(NewLoginActivity.class, new Intent());
        field(screen, R.id.mobile, "90000");
        withText(screen.findViewById(R.id.root), "Forgot password?").performClick();
        assertEquals("Please enter register mobil number !", ShadowToast.getTextOfLatestToast());
        field(screen, R.id.mobile, MOBILE);
        withText(screen.findViewById(R.id.root), "Forgot password?").performClick();
        waitForToast("WhatsApp is not installed");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        PinVerificationActivity entry = start(PinVerificationActivity.class, new Intent());
        withText(entry.findViewById(R.id.root), "Login with password").performClick();
        waitForScreen(NewLoginActivity.class);

        NewLoginActivity login = start(NewLoginActivity.class, new Intent());
        click(login, R.id.tv_create);
        waitForScreen(UserNameActivity.class);
        withText(login.findViewById(R.id.root), "Continue with mobile number").performClick();
        waitForScreen(PinVerificationActivity.class);

        click(start(UserNameActivity.class, new Intent()), R.id.tv_create);
        waitForScreen(NewLoginActivity.class);
    }
}
