/*
 * Registers a new account from name, mobile and password, then stores the returned user as sign-in
 * does. The button checks the three fields in order, then register posts them under a blocking
 * wait dialog. A status-true reply fills PreferencesManager and replaces the whole task with
 * MainActivity. A mobile passed in the launching intent prefills its field.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdador.matka.Retrofit.Model.ResponseLogin.ResponseLogin;
import com.ixdador.matka.Retrofit.Model.ResponseLogin.ResultItem;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityUserNameBinding;
import com.ixdador.matka.utils.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration screen: name, mobile and password make the account, which is then signed in as
 * login does.
 */
public class UserNameActivity extends AppCompatActivity {
    ActivityUserNameBinding binding;
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    /**
     * Callbacks of this client run on the main thread, which the reply handlers rely on to touch
     * views and the dialog.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferencesManager = new PreferencesManager(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        // Back cannot dismiss it, so the form stays covered until a reply or a failure closes it.
        progressDialog.setCancelable(false);

        // Only a non-null extra overwrites the field's layout text.
        if (getIntent().getStringExtra("mobile") != null) {
            binding.mobile.setText(getIntent().getStringExtra("mobile"));
        }

        binding.tvCreate.setOnClickListener(v -> startActivity(new Intent(this, NewLoginActivity.class)));
        binding.btnLogin.setOnClickListener(v -> {
            // || stops at the first empty field, so only that field gets the error and focus. The
            // order is name, mobile, password.
            if (isEmpty(binding.etName, "Enter Name") || isEmpty(binding.mobile, "Enter Mobile Number")
                    || isEmpty(binding.etPassword, "Enter Password")) {
                return;
            }
            register();
        });
    }

    @Override
    protected void onDestroy() {
        // A wait dialog still up when the screen goes would leak its window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private boolean isEmpty(EditText field, String error) {
        // Only a zero-length text counts as empty; spaces pass the check.
        if (!field.getText().toString().isEmpty()) {
            return false;
        }
        field.setError(error);
        field.requestFocus();
        return true;
    }

    private void register() {
        progressDialog.show();
        apiServices.register(
                binding.etName.getText().toString(),
                binding.mobile.getText().toString(),
                binding.etPassword.getText().toString()
        ).enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                progressDialog.dismiss();
                // On a non-2xx reply body() is null, so the else branch shows the HTTP status
                // message instead.
                if (response.body() != null && response.body().isStatus()) {
                    // The first result row is the new user.
                    ResultItem user = response.body().getResult().get(0);
                    preferencesManager.setUser_ID(user.getId());
                    preferencesManager.setEmail(user.getEmail());
                    preferencesManager.setUser_Name(user.getName());
                    preferencesManager.setReferral_id(user.getRefId());
                    // The mobile is taken from the field, since the reply's user row carries none.
                    preferencesManager.setMobile(binding.mobile.getText().toString());
                    startActivity(new Intent(UserNameActivity.this, MainActivity.class));
                    // finishAffinity closes this screen and those under it in the task, so back
                    // from the home screen does not return here.
                    finishAffinity();
                } else {
                    Toast.makeText(UserNameActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(UserNameActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
