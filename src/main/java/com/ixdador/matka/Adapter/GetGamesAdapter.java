/*
 * Shows a list of games as cards with open and close times, result digits and panna, and a green
 * "running" or red "closed" market label. A main-thread loop, started when the adapter attaches to
 * its RecyclerView, re-applies that label to the visible rows every minute. Tapping the chart icon
 * opens the chart screen. Tapping the time area of an open market first fetches the user profile
 * over Retrofit behind a wait dialog, and opens the game detail screen only if the profile status
 * is "true". Tapping a closed market vibrates and notifies the two caller callbacks instead. The
 * item list is shared by binding, the refresh loop and clicks, and is changed in place by
 * clearData and setData.
 */
package com.ixdador.matka.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.MorningChartActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResultItem;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGamesAdapter extends RecyclerView.Adapter<GetGamesAdapter.ViewHolder> {

    /**
     * Owned by the caller and cleared and refilled in place by clearData and setData, so the
     * caller's list reference sees those changes too.
     */
    private final List<ResultItem> data;
    private final Context appContext;
    private final OnRecyclerItemClick onRecyclerItemClick;

    private final PreferencesManager preferencesManager;
    private final Vibrator vibrator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final long UPDATE_INTERVAL_MS = 60_000L;
    /**
     * Starts out empty, so the refresh loop exits without reposting if it runs before a
     * RecyclerView is set. It is weak so the adapter does not keep the list view alive.
     */
    private WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);
    private final Runnable visibleUpdateRunnable;

    /**
     * Read once in the constructor, so a user id saved to preferences later is not seen by the
     * profile check.
     */
    private String str_userid = "";
    private String str_status = "";

    // network/loading
    private ProgressDialog progressDialog;

    /**
     * Called after the item callback when a closed market is tapped.
     */
    click click;

    public GetGamesAdapter(List<ResultItem> data, Context context, click click, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.appContext = context.getApplicationContext();
        this.onRecyclerItemClick = onRecyclerItemClick;

        this.preferencesManager = new PreferencesManager(appContext);
        this.vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);

        str_userid = preferencesManager.getUser_ID();
        str_status = preferencesManager.getstatus();

        this.click = click;

        // Walks only the rows currently on screen, re-reads each row's item by adapter position,
        // and redraws its market label. It then schedules itself again, so one start keeps it
        // running every 60 seconds until removeCallbacks stops it.
        visibleUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                RecyclerView rv = recyclerViewRef.get();
                if (rv == null) return;

                int childCount = rv.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = rv.getChildAt(i);
                    RecyclerView.ViewHolder vh = rv.getChildViewHolder(child);
                    if (vh instanceof ViewHolder) {
                        ViewHolder holder = (ViewHolder) vh;
                        int pos = holder.getBindingAdapterPosition();
                        // Skips rows that are mid-removal or whose position falls outside a list
                        // that has just shrunk, for example position 5 after setData left 3 items.
                        if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= data.size()) continue;
                        ResultItem item = data.get(pos);
                        boolean marketFlag = item != null && item.isMarketStatusTrue();
                        holder.updateMarketStatusByFlag(marketFlag);
                    }
                }

                handler.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        };
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(appContext).inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < 0 || position >= data.size()) return;

        ResultItem item = data.get(position);
        holder.bind(item);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // clear click listeners
        holder.clearListeners();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setRecyclerView(recyclerView);
        // Built from the RecyclerView's context because a dialog needs a window-bearing context,
        // which the application context in appContext is not. Until attach, progressDialog is null
        // and the profile check runs without a dialog.
        progressDialog = new ProgressDialog(recyclerView.getContext());
        progressDialog.setCancelable(false);
        // Removing first means a second attach does not start a second, parallel refresh loop.
        handler.removeCallbacks(visibleUpdateRunnable);
        handler.post(visibleUpdateRunnable);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stops the self-reposting refresh, which would otherwise keep running after the list is
        // gone, and closes the wait dialog so it does not outlive the screen's window.
        handler.removeCallbacks(visibleUpdateRunnable);
        // Dismissing the dialog keeps it from being left showing on a window that is going away.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView play_icon;
        CardView card;
        final TextView tv_open;
        ImageView tv_img1;
        final TextView tv_close;
        TextView tv_gamename;
        final TextView tv_openpanna;
        final TextView tv_opendigit;
        final TextView tv_closedigit;
        final TextView tv_closepanna;

        final TextView marketstatus;
        final LinearLayout llytgametime;

        private ResultItem boundItem;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused for every bind.
            play_icon = itemView.findViewById(R.id.play_icon);
            card = itemView.findViewById(R.id.card);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_img1 = itemView.findViewById(R.id.tv_img1);
            tv_close = itemView.findViewById(R.id.tv_close);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            marketstatus = itemView.findViewById(R.id.marketstatus);
            llytgametime = itemView.findViewById(R.id.llytgametime);
            tv_openpanna = itemView.findViewById(R.id.tv_openpanna);
            tv_opendigit = itemView.findViewById(R.id.tv_opendigit);
            tv_closedigit = itemView.findViewById(R.id.tv_closedigit);
            tv_closepanna = itemView.findViewById(R.id.tv_closepanna);
        }

        void bind(ResultItem item) {
            boundItem = item;
            // fill static fields
            tv_open.setText(safe(item.getOpenTime()));
            tv_close.setText(safe(item.getCloseTime()));
            tv_gamename.setText(safe(item.getName()));
            // TextUtils.isEmpty treats null and "" alike, so a missing result shows "***" for
            // panna and "*" for a digit.
            tv_openpanna.setText(TextUtils.isEmpty(item.getOpenPana()) ? "***" : item.getOpenPana());
            tv_opendigit.setText(TextUtils.isEmpty(item.getOpenDigit()) ? "*" : item.getOpenDigit());
            tv_closedigit.setText(!TextUtils.isEmpty(item.getCloseDigit()) ? item.getCloseDigit() : "*");
            tv_closepanna.setText(!TextUtils.isEmpty(item.getClosePana()) ? item.getClosePana() : "***");

            // initial visual
            boolean initialMarketOpen = item != null && item.isMarketStatusTrue();
            updateMarketStatusByFlag(initialMarketOpen);

            // click handlers (set per-bind)
            tv_img1.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, MorningChartActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("game_date", item.getDate());
                intent.putExtra("gamename", item.getName());
                intent.putExtra("opentime", item.getOpenTime());
                // Required because the activity is started from the application context rather
                // than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            });

            llytgametime.setOnClickListener(v -> {
                // Unlike the chart icon, this handler re-reads the item by current position, so it
                // uses the latest list contents.
                int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                ResultItem clickedItem = data.get(pos);
                boolean isMarketOpenFlag = clickedItem != null && clickedItem.isMarketStatusTrue();
                if (isMarketOpenFlag) {
                    checkStatusAndOpen(clickedItem);
                } else {
                    try {
                        // Vibrates for 500 ms. Any exception from the vibrator is swallowed so the
                        // two callbacks below still run.
                        if (vibrator != null) vibrator.vibrate(500);
                    } catch (Exception ignored) {}
                    // Passes the tapped game's id with a fixed 0 as the second argument.
                    onRecyclerItemClick.onItemClick(clickedItem.getId(), 0);
                    click.itemClick();
                }
            });
        }

        void updateMarketStatusByFlag(boolean isMarketOpenFlag) {
            // Posted to the view's queue, so the change runs on the main thread after the current
            // layout or bind work.
            itemView.post(() -> {
                if (isMarketOpenFlag) {
                    marketstatus.setText("Market Running");
                    marketstatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
                    marketstatus.setVisibility(View.VISIBLE);
                    play_icon.setBackgroundResource(R.drawable.play_green);
                } else {
                    marketstatus.setText("Market Close");
                    marketstatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_light));
                    marketstatus.setVisibility(View.VISIBLE);
                    play_icon.setBackgroundResource(R.drawable.cancel);
                }
            });
        }

        void clearListeners() {
            // Called on recycle so the recycled view no longer holds lambdas that capture the old
            // item.
            tv_img1.setOnClickListener(null);
            llytgametime.setOnClickListener(null);
        }

        /**
         * Turns null into "" so setText never shows the word "null".
         */
        private String safe(String s) {
            return s == null ? "" : s;
        }
    }

    private void checkStatusAndOpen(ResultItem item) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();

        if (appContext instanceof Activity) {
            Activity act = (Activity) appContext;
            if (act.isFinishing()) return;
        }

        // Shows the dialog only if it was created on attach and is not already up, so repeated
        // taps do not stack dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }

        Call<ResponseGetUserProfile> call = apiServices.getUserProfile(str_userid);
        call.enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                // Dismissed before any branch, so the dialog closes on every response, including
                // failures.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

                // A non-2xx reply, an empty body or a body whose status flag is false all end in
                // the same failure toast, and no screen is opened.
                if (!response.isSuccessful() || response.body() == null || !response.body().isStatus()) {
                    Toast.makeText(appContext, "Failed to check profile.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the first entry of the result list decides the outcome.
                String newStatus = response.body().getResult().get(0).getStatus();

                // Trimmed and case-insensitive: " TRUE " passes, while "1" or null falls through
                // to the "Contact admin" toast.
                if (newStatus != null && newStatus.trim().equalsIgnoreCase("true")) {
                    Toast.makeText(appContext, item.getId().toString(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(appContext, GameTimeDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("game_date", item.getDate());
                    intent.putExtra("gamename", item.getName());
                    intent.putExtra("opentime", item.getOpenTime());
                    intent.putExtra("closetime", item.getCloseTime());
                    // Needed for the same reason as the chart launch, because appContext is an
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                } else {
                    Toast.makeText(appContext, "Can't place bid. Contact admin.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                // Shows the throwable's message when there is one, otherwise a generic "Network
                // error".
                Toast.makeText(appContext, t != null && t.getMessage() != null ? t.getMessage() : "Network error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Does nothing if the list is null. getItemCount reports 0 in that case anyway.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents rather than the reference, because data is final. notifyDataSetChanged
     * then rebinds every row, and the refresh loop picks up the new items on its next pass.
     */
    public void setData(List<ResultItem> list) {
        if (data != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the screen that owns the list. The adapter calls it only from the
     * closed-market tap path.
     */
    public interface click {
        void itemClick();
    }
}
