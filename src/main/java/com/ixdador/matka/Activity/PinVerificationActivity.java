/*
 * Runs the step that asks for a mobile number and checks it with the server before login. A tap
 * with 10 or more characters sends the number to forgotPasswordEntermobile. A positive answer
 * opens NewLoginActivity with the number prefilled; any other answer opens UserNameActivity to
 * register. On Android 13 and later it also asks for notification permission at start. verifyPin
 * posts str_mobile with the field text as the pin, and on success saves the user and opens
 * MainActivity on a cleared task.
 */
package com.ixdador.matka.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseForgetPasswordEnterMobile.ResponseForgotPassword;
import com.ixdador.matka.Retrofit.Model.ResponseVerifyPin.ResponseVerifyPin;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityPinVerificationBinding;
import com.ixdador.matka.utils.LocaleHelper;

import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinVerificationActivity extends AppCompatActivity {
    ActivityPinVerificationBinding binding;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    ImageView img_back;
    String otpdata = "";
    /**
     * Taken in onCreate from the "mobile" extra, or the stored preference when absent; verifyPin
     * sends and saves this value.
     */
    String str_mobile = "";
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    OtpTextView otp_view;
    TextView tv_eight, tv_five, tv_four, tv_nine, tv_one, tv_seven, tv_six, tv_three, tv_two, tv_zero;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved language to the base context before the layout is inflated, as the
        // login screen does.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferencesManager = new PreferencesManager(PinVerificationActivity.this);
        // Safe to call here because the launcher it uses is registered as a field, before the
        // activity starts.
        requestNotificationPermissionIfNeeded();

        progressDialog = new ProgressDialog(PinVerificationActivity.this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);

        // A "mobile" extra from the caller wins over the number saved by an earlier login.
        if (getIntent().getStringExtra("mobile") != null) {
            str_mobile = getIntent().getStringExtra("mobile");
        } else {
            str_mobile = preferencesManager.getMobile();
        }
        Log.e("TAG", "onCreate: " + preferencesManager.getMobile());
        Log.e("TAG", "onCreate: " + str_mobile);

        // Checks run empty first, then under 10 characters; only a field passing both sends the
        // request.
        binding.btnLogin.setOnClickListener(v -> {
            if (binding.mobile.getText().toString().isEmpty()) {
                binding.mobile.setError("Please Enter Your 10  digits Mobile Number");
                binding.mobile.requestFocus();
            } else if (binding.mobile.getText().length() < 10) {
                binding.mobile.setError("Minimum 10 digits required");
                binding.mobile.requestFocus();
            } else {
                forgotPassword();
                progressDialog.show();
            }
        });

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(PinVerificationActivity.this, R.color.maincolor));

    }

    @Override
    protected void onDestroy() {
        // A wait dialog still up when the screen goes would leak its window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must run before the
     * activity reaches STARTED. The result callback is empty, so the screen works the same whether
     * permission is granted or refused.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                    });


    private void requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }



    /**
     * Sends str_mobile as the account and the mobile field's text as the pin. On success it saves
     * id, email, name and str_mobile, then clears the task into MainActivity. Otherwise it shows
     * "Incorrect Pin" when a body came back, or the HTTP reason phrase when none did.
     */
    private void verifyPin() {

        progressDialog.show();
        apiServices.verifypin(
                str_mobile,
                binding.mobile.getText().toString()
        ).enqueue(new Callback<ResponseVerifyPin>() {
            @Override
            public void onResponse(Call<ResponseVerifyPin> call, Response<ResponseVerifyPin> response) {

                if (response.body() != null && response.body().isStatus()){
                    progressDialog.dismiss();

                    preferencesManager.setUser_ID(response.body().getResult().get(0) .getId());
                    preferencesManager.setEmail(response.body().getResult().get(0) .getEmail());
                    preferencesManager.setUser_Name(response.body().getResult().get(0) .getName());
                    preferencesManager.setMobile(str_mobile);

                    startActivity(new Intent(PinVerificationActivity.this,MainActivity.class));
                    finishAffinity();

                } else {
                    Toast.makeText(PinVerificationActivity.this,response.body() != null ? "Incorrect Pin" : response.message(),Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseVerifyPin> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PinVerificationActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Routes by registration status, and both outcomes forward the typed number. A successful
     * response with status true goes to login; any other response goes to registration. Only a
     * network failure stays on this screen, with a toast.
     */
    private void forgotPassword() {
        progressDialog.show();

        apiServices.forgotPasswordEntermobile(
                binding.mobile.getText().toString()
        ).enqueue(new Callback<ResponseForgotPassword>() {
            @Override
            public void onResponse(Call<ResponseForgotPassword> call, Response<ResponseForgotPassword> response) {

                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    // NewLoginActivity reads this "mobile" extra in onCreate to fill its mobile
                    // field.
                    startActivity(new Intent(PinVerificationActivity.this, NewLoginActivity.class).putExtra("mobile", binding.mobile.getText().toString()));
                } else {
                    startActivity(new Intent(PinVerificationActivity.this, UserNameActivity.class).putExtra("mobile", binding.mobile.getText().toString()));
                }
            }

            @Override
            public void onFailure(Call<ResponseForgotPassword> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PinVerificationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }



    public void openForgot(View view) {
        // Opens the login screen tagged from=forgot but with no "mobile" extra, so its mobile
        // field starts empty.
        startActivity(new Intent(getApplicationContext(), NewLoginActivity.class).putExtra("from", "forgot"));

    }


}
