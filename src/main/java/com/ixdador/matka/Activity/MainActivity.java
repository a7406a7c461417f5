/*
 * Lists the day's games and the wallet balance on the home screen. onCreate wires the list to an
 * adapter that starts empty, then getGames fetches the games and swaps them into the adapter. A
 * pull on the refresh layout calls getGames again. The balance comes separately through
 * WalletBalance, whose callback writes it into the header text. The adapter reports taps on closed
 * markets back through onItemClick and itemClick, which the activity implements.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdador.matka.Adapter.GetGamesAdapter;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityMainBinding;
import com.ixdador.matka.utils.LocaleHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: today's games with pull to refresh, and the wallet balance. A tap on a closed
 * market comes back through both adapter callbacks.
 */
public class MainActivity extends AppCompatActivity implements GetGamesAdapter.click, OnRecyclerItemClick {
    ActivityMainBinding binding;
    GetGamesAdapter adapter;
    /**
     * Each screen builds its own client. Its callbacks arrive on the main thread, so views can be
     * touched in them.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The activity serves as the adapter's context and as both of its listeners.
        adapter = new GetGamesAdapter(new ArrayList<>(), this, this, this);
        binding.recGametime.setLayoutManager(new LinearLayoutManager(this));
        binding.recGametime.setAdapter(adapter);
        binding.swiprefreshLayout.setOnRefreshListener(this::getGames);
        getGames();

        // Only a successful reply reaches this listener; on failure the balance text keeps its
        // layout value. The position argument is ignored.
        new WalletBalance(this, (data, position) -> binding.tvWalletbalance.setText(data)).getWalletData();
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter stops its refresh and closes its dialog with the screen.
        binding.recGametime.setAdapter(null);
        super.onDestroy();
    }

    private void getGames() {
        apiServices.getGames().enqueue(new Callback<ResponseGetGames>() {
            @Override
            public void onResponse(Call<ResponseGetGames> call, Response<ResponseGetGames> response) {
                // The spinner is cleared on every outcome, including the first load that no pull
                // started.
                binding.swiprefreshLayout.setRefreshing(false);
                // A reply that is not 2xx, has no body or carries status false leaves the current
                // list in place without a message.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    adapter.setData(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetGames> call, Throwable t) {
                binding.swiprefreshLayout.setRefreshing(false);
                Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A closed market was tapped; data is its game id. */
    @Override
    public void onItemClick(String data, int position) {
        Toast.makeText(this, "Market is closed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void itemClick() {
        new AlertDialog.Builder(this)
                .setTitle("Market Closed")
                .setMessage("Bids for this market are closed. Please play another market.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
