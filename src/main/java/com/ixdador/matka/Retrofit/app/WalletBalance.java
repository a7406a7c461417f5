/*
 * Posts the stored user id to wallet_balance and, on a status-true reply, passes the balance
 * string to the listener with position 0. Rejected replies and failures never reach the listener;
 * failures are only logged.
 */
package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.util.Log;

import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the signed-in user's wallet balance and hands it to the listener. */
public class WalletBalance {
    private final PreferencesManager preferencesManager;
    private final OnRecyclerItemClick listener;

    public WalletBalance(Context context, OnRecyclerItemClick listener) {
        this.preferencesManager = new PreferencesManager(context);
        this.listener = listener;
    }

    public void getWalletData() {
        // The id is read when the request is made, so a user stored after construction is still
        // used. With none stored, an empty id is sent.
        API_Config.getApiClient_ByPost().getWalletBalance(preferencesManager.getUser_ID())
                .enqueue(new Callback<ResponseWalletBalance>() {
                    @Override
                    public void onResponse(Call<ResponseWalletBalance> call, Response<ResponseWalletBalance> response) {
                        // Non-2xx replies have no body and fall through here.
                        if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                            listener.onItemClick(response.body().getBalance(), 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWalletBalance> call, Throwable t) {
                        Log.w("WalletBalance", "getWalletData failed", t);
                    }
                });
    }
}
