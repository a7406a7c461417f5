/*
 * Runs the phone-and-password login screen and two help paths that open a WhatsApp chat with the
 * admin. The login button checks that both fields are filled, then posts them through the Retrofit
 * login call. On success it saves the user's id, email, name, referral id and the typed mobile in
 * PreferencesManager, then starts MainActivity on a cleared task. Otherwise it shows the server's
 * message. The forgot-password and contact-admin paths both fetch the app-limitation record, clean
 * its WhatsApp number and open a send link with a prefilled message. One non-cancelable
 * ProgressDialog is shared by every request; it is built in onCreate and dismissed in onDestroy.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseLogin.ResponseLogin;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityNewLoginBinding;
import com.ixdador.matka.utils.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLoginActivity extends AppCompatActivity {

    /**
     * View binding, null until onCreate inflates it; every handler and callback reads the mobile
     * field through it.
     */
    ActivityNewLoginBinding binding;
    PreferencesManager preferencesManager;
    /**
     * Shared by the login, app-limitation and contact requests, so only one wait dialog is ever on
     * screen for this activity.
     */
    ProgressDialog progressDialog;
    String str_whatsapp = "";
    String str_contact = "";
    /**
     * Built when the activity object is constructed; the login call and both app-limitation
     * lookups go through this one POST client.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the stored language before anything is inflated, so layout
        // strings resolve in the chosen locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize ProgressDialog first
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        // With cancel turned off, Back cannot close the dialog, so the screen stays blocked until
        // a callback or onDestroy dismisses it.
        progressDialog.setCancelable(false);

        // Preferences initialize
        preferencesManager = new PreferencesManager(this);

        // Set window flags
        Window window = getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds is
        // what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(NewLoginActivity.this, R.color.maincolor));

        // Only attaches the button listener; no request is sent until the user taps login.
        login();

        // A caller such as PinVerificationActivity passes the checked number as the "mobile"
        // extra, so the user only has to type the password.
        if (getIntent().getStringExtra("mobile") != null) {
            binding.mobile.setText(getIntent().getStringExtra("mobile"));

        }

    }

    @Override
    protected void onDestroy() {
        // A wait dialog still up when the screen goes would leak its window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void login() {
        binding.btnLogin.setOnClickListener(v -> {

            // Only emptiness is checked, mobile first, so at most one field is flagged per tap and
            // no length or format rule applies here.
            if (binding.mobile.getText().toString().isEmpty()) {
                binding.mobile.setError("Enter Mobile Number");
                binding.mobile.requestFocus();
            } else if (binding.password.getText().toString().isEmpty()) {
                binding.password.setError("Enter Password");
                binding.password.requestFocus();
            } else {
                progressDialog.show();
                // Retrofit delivers enqueue callbacks on the main thread, so the callbacks below
                // can touch views and the dialog directly.
                apiServices.login(
                        binding.mobile.getText().toString(),
                        binding.password.getText().toString()
                ).enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        progressDialog.dismiss();
                        // Success needs both a parsed body and its status flag set; the user
                        // fields then come from the first entry of the result list.
                        if (response.body() != null && response.body().isStatus()) {
                            preferencesManager.setUser_ID(response.body().getResult().get(0).getId());
                            preferencesManager.setEmail(response.body().getResult().get(0).getEmail());
                            preferencesManager.setUser_Name(response.body().getResult().get(0).getName());
                            preferencesManager.setReferral_id(response.body().getResult().get(0).getRefId());
                            // The mobile is saved as typed in the field, not as returned by the
                            // server.
                            preferencesManager.setMobile(binding.mobile.getText().toString());
                            Intent i = new Intent(NewLoginActivity.this, MainActivity.class);
                            startActivity(i);
                            // finishAffinity closes this screen and those below it in the task, so
                            // Back from MainActivity does not return to login.
                            finishAffinity();

                        } else {
                            // Uses the server's own message when a body was parsed, and otherwise
                            // the HTTP reason phrase from the raw response.
                            Toast.makeText(NewLoginActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(NewLoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    // Null-safe progress show
    private void safeShowProgress() {
        try {
            // Shows the dialog only if it exists, is not already up and the activity is not
            // finishing; any exception is logged, not thrown.
            if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) progressDialog.show();
        } catch (Exception e) {
            Log.w("FadeMove", "safeShowProgress error", e);
        }
    }

    // Null-safe progress dismiss
    private void safeDismissProgress() {
        try {
            // Mirrors safeShowProgress: dismisses only a showing dialog while the activity is
            // still alive, and logs instead of throwing.
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) progressDialog.dismiss();
        } catch (Exception e) {
            Log.w("FadeMove", "safeDismissProgress error", e);
        }
    }

    /**
     * Starts the forgot-password chat: it fetches the app-limitation record and passes its first
     * WhatsApp number, with the typed mobile, to openWhatsAppChat. A failed call only closes the
     * dialog, and a missing number or empty list is caught and logged, so the user sees nothing.
     */
    public void AppLimitation(){
        safeShowProgress();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                safeDismissProgress();
                if (response != null && response.body() != null && response.body().isStatus()) {
                    try {
                        com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResultItem res = response.body().getResult().get(0);
                         openWhatsAppChat(res.getWhatsappNumber().toString(),binding.mobile.getText().toString());
                    } catch (Exception ex) {
                        Log.w("FadeMove", "AppLimitation parse error", ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }

    /**
     * Builds the forgot-password message with the user's mobile in it. It stops with a toast if
     * the number cannot be cleaned, and otherwise opens the send link through ACTION_VIEW.
     */
    private void openWhatsAppChat(String phoneNumber, String my_mobile) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);
        if (sanitizedNumber == null) {
            safeToast("Invalid phone number");
            return;
        }

        String message = "Hello Admin Main Kalyan, I forgot my password please give me my password my mobile number is " + my_mobile;
        try {
            // Percent-encodes the text so spaces and punctuation survive as one query value, e.g.
            // a space becomes %20.
            String encodedMessage = Uri.encode(message);
            String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + encodedMessage;
            // getPackageInfo throws NameNotFoundException when the WhatsApp package is absent,
            // which the first catch turns into a toast before any intent is sent.
            PackageManager pm = getPackageManager();
            // check package existence
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException ex) {
            safeToast("WhatsApp is not installed");
        } catch (Exception ex) {
            Log.e("FadeMove", "openWhatsAppChat error", ex);
            safeToast("Unable to open WhatsApp");
        }
    }

    /**
     * Same steps as openWhatsAppChat, but the chat opens with a fixed general-query message
     * instead of the password request.
     */
    private void openWhatsAppChatContact(String phoneNumber, String my_mobile) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);
        if (sanitizedNumber == null) {
            safeToast("Invalid phone number");
            return;
        }

        String message = "Hello Admin Main Kalyan, I have a query !";
        try {
            String encodedMessage = Uri.encode(message);
            String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + encodedMessage;
            PackageManager pm = getPackageManager();
            // check package existence
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException ex) {
            safeToast("WhatsApp is not installed");
        } catch (Exception ex) {
            Log.e("FadeMove", "openWhatsAppChat error", ex);
            safeToast("Unable to open WhatsApp");
        }
    }


    /**
     * Same lookup and error handling as AppLimitation, but it routes the first WhatsApp number to
     * the contact-chat variant.
     */
    public void ContactAdmin(){
        safeShowProgress();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                safeDismissProgress();
                if (response != null && response.body() != null && response.body().isStatus()) {
                    try {
                        com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResultItem res = response.body().getResult().get(0);
                        openWhatsAppChatContact(res.getWhatsappNumber().toString(),binding.mobile.getText().toString());
                    } catch (Exception ex) {
                        Log.w("FadeMove", "AppLimitation parse error", ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }


    // simple toast helper
    private void safeToast(String msg) {
        try {
            // Skips the toast while the activity is finishing, and logs any failure to show it.
            if (!isFinishing()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.w("FadeMove", "safeToast error", e);
        }
    }

    // basic phone sanitization - returns a +91 number if likely valid else null
    private String sanitizePhoneNumber(String phoneNumber) {
        // Strips everything except digits and plus, then accepts only three shapes. "98765 43210"
        // becomes "9876543210" (10 digits) and returns "+919876543210". "+91-98765-43210" cleans
        // to 13 characters and is returned as is. "919876543210" (12) gains a leading plus.
        // Anything else, such as "09876543210" (11 digits) or "+1...", returns null.
        if (phoneNumber == null || phoneNumber.isEmpty()) return null;
        // remove spaces, dashes, parentheses and non-digit except +
        String cleaned = phoneNumber.replaceAll("[^0-9+]", "");
        // if already starts with +91 and has 10 digits after it, return it
        if (cleaned.startsWith("+91") && cleaned.length() == 13) return cleaned;
        // if local 10 digit number -> assume +91 (India) as fallback
        if (!cleaned.startsWith("+") && cleaned.length() == 10) return "+91" + cleaned;
        // if starts with country code 91 without + and length 12 -> prefix +
        if (cleaned.startsWith("91") && cleaned.length() == 12) return "+" + cleaned;
        // Otherwise unknown -> return null
        return null;
    }


    /**
     * Takes a View so it can serve as a click handler. It opens PinVerificationActivity with no
     * extra, so that screen falls back to the stored mobile.
     */
    public void OpenforgotPassword(View view) {
        Intent i = new Intent(NewLoginActivity.this, PinVerificationActivity.class);
        startActivity(i);

    }

    /**
     * Opens the registration screen without closing this one, so Back returns here.
     */
    public void Openregistration(View view) {
        Intent i = new Intent(NewLoginActivity.this, UserNameActivity.class);
        startActivity(i);
    }

    public void forgotPassword(View view) {
        // length() counts the characters in the mobile field. Fewer than 10 only shows a toast,
        // while 10 or more, with no upper limit, starts the admin lookup.
        if (binding.mobile.length()<10){
            Toast.makeText(this, "Please enter register mobil number !", Toast.LENGTH_SHORT).show();
        }
        else {
            AppLimitation();
        }

    }

    /**
     * Click entry point for the general-query chat; it does not depend on anything typed in the
     * fields.
     */
    public void openContactAdmin(View view) {
        ContactAdmin();
    }
}
