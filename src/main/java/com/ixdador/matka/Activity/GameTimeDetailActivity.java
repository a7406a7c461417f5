/*
 * Shows the menu of play types for one game and sends a tapped type to GameDetailFormActivity. It
 * reads the game name and open and close times from the launching Intent. It then gives each tile
 * in the layout an icon and a localized label, and turns a tap into a fixed English type key.
 * onCreate must call initView, showData and attachTileClicks in that order, because showData sets
 * the view tags that the later steps look up and that the click handler reads. A Timer refreshes
 * currentTime every minute, and several types are refused with a toast once that time has reached
 * the open time.
 */
package com.ixdador.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.HelperClass;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.databinding.ActivityGameTimeDetailBinding;
import com.ixdador.matka.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GameTimeDetailActivity extends AppCompatActivity {
    private ActivityGameTimeDetailBinding binding;
    /**
     * Intent extra keys for the incoming game data. The close time is read with the literal key
     * "closetime" instead of a constant.
     */
    private static final String TAG = "GameTimeDetailActivity",EXTRA_GAME_NAME  = "gamename", EXTRA_OPEN_TIME = "opentime",EXTRA_GAME_ID="id",EXTRA_GAME_DATE="game_date";
 /**
  * Drawable for each tag, filled in showData. There is no entry for "spdptp", so that tile keeps
  * whatever icon the layout gives it.
  */
 private final Map<String,Integer> iconMap = new HashMap<>();
    /**
     * Localized label for each tag. It sets the tile labels and is the fallback title in the click
     * handler when a tile has no item_label.
     */
    private final Map<String, String> nameMap = new HashMap<>();
    /**
     * Each entry has three roles: the resource id name passed to getIdentifier, the view tag, and
     * the key into both maps. A new type needs a matching layout id, map entries and a branch in
     * the click dispatch.
     */
    private static final String[] TAGS = {
            "single_digits","single_digits_bulk",
            "jodi_digits","jodi_digits_bulk",
            "single_pana","single_pana_bulk",
            "double_pana","double_pana_bulk",
            "triple_pana",
            "penal_group","red_brackets",
            "spdptp","sp_moter","dp_motor",
            "gp_jodi","odd_even","two_digits_panel",
            "half_sangam_a","half_sangam_b",
            "full_sangam"
    };
    private String title="";
    /**
     * Never null after initView. A missing extra leaves it empty, which checkTimings cannot parse,
     * so the time-gated tiles stay open.
     */
    private String str_opentime ="";
    /**
     * May remain null. startGameDetailActivity reads the close time from the Intent again rather
     * than from this field.
     */
    private String str_closetime ="";
    /**
     * Time of day in "hh:mm a" form, for example "03:15 PM". The Timer thread writes it and the
     * click handlers read it on the main thread.
     */
    private String currentTime ="";

    // ---- Timer that refreshes currentTime ----
    Timer timer = new Timer();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before super, so that every later getString call, including the
        // label comparisons in the click handler, resolves in the language LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameTimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters: showData tags the tiles found by id, and attachTileClicks and its
        // listener depend on those tags being present.
        initView();
        showData();
        attachTileClicks();

        // --- System Bar Setup ---
        // Set status bar color to a fixed color
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor)); // Your primary top color

        // Sets the time once here, because the Timer's first run happens on its own thread and may
        // not have finished before the first tap.
        currentTime =  HelperClass.formatDate(HelperClass.getTodayDate(),"hh:mm a");
        // With an empty title this reads " OPEN GAME". setSelected(true) lets a marquee TextView
        // start scrolling.
        binding.marqueeText.setText(title + " " + "OPEN GAME");
        binding.marqueeText.setSelected(true);

        // refresh the current time every minute
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread. It only replaces the string and never
                // touches views.
                currentTime =  HelperClass.formatDate(HelperClass.getTodayDate(),"hh:mm a");
            }
        },0,60000);

        // Use the WalletBalance class for fetching and setting the balance,
        // showing the result in 'binding.walletBalance'.
        WalletBalance walletBalance = new WalletBalance(this, (data, position) -> {
            // Writes whatever string the callback delivers into the wallet header. The position
            // argument is not used.
            binding.walletBalance.setText(data);
        });

        // Call the getWalletData() method to initiate the API call
        walletBalance.getWalletData();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks once the activity is gone. A cancelled Timer cannot be scheduled
        // again.
        timer.cancel();
        super.onDestroy();
    }

    private void initView() {
        binding.backBtn.setOnClickListener(v -> finish());
        binding.walletSection.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), AddFundsActivity.class)));
        // Null becomes "" so the marquee never shows the word "null".
        title=getIntent().getStringExtra(EXTRA_GAME_NAME);
        if(title ==null)
        {title ="";}
        str_opentime=getIntent().getStringExtra(EXTRA_OPEN_TIME);
        str_closetime=getIntent().getStringExtra("closetime");

        if(str_opentime ==null)
        {str_opentime ="";}

    }

    private void showData() {
            // Build iconMap & nameMap using tags (these mappings help to find the resource by tag)
            // Get and tag views from layout IDs first
            for (String tag : TAGS) {
                // getIdentifier returns 0 when no id has this name. findViewById then finds
                // nothing and that tag is skipped.
                int viewId = getResources().getIdentifier(tag, "id", getPackageName());
                View v = findViewById(viewId);
                if (v != null) {
                    // Tags only the tiles found by id, so setItemDetails and the click handler can
                    // identify them.
                    v.setTag(tag);
                }
            }

            nameMap.put("single_digits", getString(R.string.single_digit));
            nameMap.put("single_digits_bulk", getString(R.string.single_digit_bulk));
            nameMap.put("jodi_digits", getString(R.string.jodi_digit));
            nameMap.put("jodi_digits_bulk", getString(R.string.jodi_digit_bulk));
            nameMap.put("single_pana", getString(R.string.single_pana));
            nameMap.put("single_pana_bulk", getString(R.string.single_pana_bulk));
            nameMap.put("double_pana", getString(R.string.double_pana));
            nameMap.put("double_pana_bulk", getString(R.string.double_pana_bulk));
            nameMap.put("triple_pana", getString(R.string.tripple_pana));
            nameMap.put("penal_group", getString(R.string.penal_group));
            nameMap.put("red_brackets", getString(R.string.red_brackets));
            nameMap.put("spdptp", getString(R.string.sp_dp_tp));
            nameMap.put("sp_moter", getString(R.string.sp_motor));
            nameMap.put("dp_motor", getString(R.string.dp_motor));
            nameMap.put("gp_jodi", getString(R.string.group_jodi));
            nameMap.put("odd_even", getString(R.string.odd_even));
            nameMap.put("two_digits_panel",getString(R.string.two_digits_panel));
            nameMap.put("half_sangam_a", getString(R.string.half_sangam_a));
            nameMap.put("half_sangam_b", getString(R.string.half_sangam_b));
            nameMap.put("full_sangam", getString(R.string.full_sangam));


            // iconMap: tag -> drawable resource
            iconMap.put("single_digits", R.drawable.single_digits);
            iconMap.put("single_digits_bulk", R.drawable.single_digits);

            iconMap.put("jodi_digits", R.drawable.digits_based_jodi);
            iconMap.put("jodi_digits_bulk", R.drawable.digits_based_jodi);

            iconMap.put("single_pana", R.drawable.single_panna);
            iconMap.put("single_pana_bulk", R.drawable.single_panna);

            iconMap.put("double_pana", R.drawable.digits_based_jodi);
            iconMap.put("double_pana_bulk", R.drawable.digits_based_jodi);

            iconMap.put("triple_pana", R.drawable.triple_panna);
            iconMap.put("penal_group", R.drawable.penal_group);
            iconMap.put("red_brackets", R.drawable.double_panna);
            iconMap.put("sp_moter", R.drawable.sp_motor);
            iconMap.put("dp_motor", R.drawable.sp_motor);

            iconMap.put("gp_jodi", R.drawable.gp_jodi);
            iconMap.put("odd_even", R.drawable.odd_even);
            iconMap.put("two_digits_panel",R.drawable.iconsingledigit);

            iconMap.put("half_sangam_a", R.drawable.half_sangam);
            iconMap.put("half_sangam_b", R.drawable.half);
            iconMap.put("full_sangam", R.drawable.full_sangam);

            // Now fill each item
            for (String tag : TAGS) {
                // Runs after both maps are complete so every lookup below sees its final entries.
                setItemDetails(tag);
            }


    }


    /**
     * Finds the first view carrying the tag anywhere under the decor view and fills its item_icon
     * and item_label children. A missing tile or child is logged and left unchanged, and a tag
     * absent from a map leaves that part as the layout set it.
     */
    private void setItemDetails(String tag) {
        View rootView = getWindow().getDecorView().getRootView();
        View view = rootView.findViewWithTag(tag);
        if (view == null) {
            Log.e(TAG, "setItemDetails: View not found for tag: " + tag);
            return;
        }

        ImageView icon = view.findViewById(R.id.item_icon);
        TextView label = view.findViewById(R.id.item_label);

        // Safety checks
        if (icon == null)
            Log.e(TAG, "setItemDetails: item_icon not found in tag: " + tag);
        if (label == null)
            Log.e(TAG, "setItemDetails: item_label not found in tag: " + tag);

        // Returns null for tags with no map entry, for example "spdptp" in iconMap. The null
        // checks below skip those.
        Integer drawable = iconMap.get(tag);
        String name = nameMap.get(tag);

        if (icon != null && drawable != null)
            icon.setImageResource(drawable);
        if (label != null && name != null)
            label.setText(name);
    }



    /**
     * Finds each tile by id, falling back to a tag search, and attaches one listener. The listener
     * identifies the type by the label text shown on the tile.
     */
    private void attachTileClicks() {
        for (String tag : TAGS) {
            int viewId = getResources().getIdentifier(tag, "id", getPackageName());
            View tile = findViewById(viewId);

            if (tile == null) {
                // Covers a tile that carries the tag but whose id does not match the tag name.
                tile = getWindow().getDecorView().getRootView().findViewWithTag(tag);
            }

            if (tile == null) {
                Log.w(TAG, "attachTileClicks: view not found for tag=" + tag);
                continue;
            }

            tile.setOnClickListener(v -> {
                // The cast assumes the tag is a String, as showData sets it.
                String clickedTag = (String) v.getTag();

                // Try to get the name from the TextView, falling back to nameMap or the tag itself
                TextView titleView = v.findViewById(R.id.item_label);
                // Prefers the visible label text, then nameMap, then the raw tag. Because the
                // label was set from the same getString values, it matches the resource
                // comparisons below in the current locale.
                String titleText = (titleView != null) ? titleView.getText().toString() : nameMap.containsKey(clickedTag) ? nameMap.get(clickedTag) : clickedTag;
                // Each branch compares the title against a localized resource string, but it
                // passes a fixed English key onward, so the receiving screen gets the same key in
                // every language.
                Log.d(TAG, "Tile clicked: " + titleText);

                // Now compare using getString() to localize comparison
                if (titleText.equalsIgnoreCase(getString(R.string.single_digit))) {
                    startGameDetailActivity("Single Digit");
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_digit_bulk))) {
                    startGameDetailActivity("Single Digit Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.jodi_digit))) {
                    // Time gate. For example, at currentTime "10:30 AM" with open time "10:00 AM"
                    // the open time is not after now, so a toast is shown instead of opening the
                    // form.
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not available",Toast.LENGTH_SHORT).show();
                    }
                        else {
                            startGameDetailActivity("Jodi Digit");
                        }
                } else if (titleText.equalsIgnoreCase(getString(R.string.jodi_digit_bulk))) {
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not available",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        startGameDetailActivity("Jodi Digit Bulk");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_pana))) {
                    startGameDetailActivity("Single Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.single_pana_bulk))) {
                    startGameDetailActivity("Single Pana Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.double_pana))) {
                    startGameDetailActivity("Double Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.double_pana_bulk))) {
                    startGameDetailActivity("Double Pana Bulk");
                } else if (titleText.equalsIgnoreCase(getString(R.string.tripple_pana))) {
                    startGameDetailActivity("Tripple Pana");
                } else if (titleText.equalsIgnoreCase(getString(R.string.penal_group))) {
                    startGameDetailActivity("Penal Group");
                } else if (titleText.equalsIgnoreCase(getString(R.string.sp_dp_tp))) {
                    startGameDetailActivity("SP DP TP");
                } else if (titleText.equalsIgnoreCase(getString(R.string.sp_motor))) {
                    startGameDetailActivity("SP Motor");
                } else if (titleText.equalsIgnoreCase(getString(R.string.dp_motor))) {
                    startGameDetailActivity("DP Motor");
                } else if (titleText.equalsIgnoreCase(getString(R.string.full_sangam))) {
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
                    } else {
                        startGameDetailActivity("Full Sangam");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.half_sangam_a))) {
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        startGameDetailActivity("Half Sangam A");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.half_sangam_b))) {
                    startGameDetailActivity("Half Sangam B");
                } else if (titleText.equalsIgnoreCase(getString(R.string.red_brackets))) {
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        startGameDetailActivity("Red Brackets");
                    }
                } else if (titleText.equalsIgnoreCase(getString(R.string.group_jodi))) {
                    if (checkTimings(currentTime,str_opentime)) {
                        Toast.makeText(this,"Service Not available",Toast.LENGTH_SHORT).show();
                    }else{
                        startGameDetailActivity("Group Jodi");
                    }

                } else if (titleText.equalsIgnoreCase("Digits Based Jodi")) {
                    // Compares against a literal English phrase rather than a string resource, so
                    // it only matches a label with exactly this text.
                    Toast.makeText(this, "Service Coming Soon...", Toast.LENGTH_SHORT).show();
                } else if (titleText.equalsIgnoreCase(getString(R.string.odd_even))) {
                    startGameDetailActivity("Odd Even");
                } else if (titleText.equalsIgnoreCase(getString(R.string.two_digits_panel))) {
                    startGameDetailActivity("Two Digits Panel");
                } else {
                    // Any label that matches no branch ends up at this dialog.
                    showInfoDialog(
                            "Coming Soon",
                            "This feature is not available yet. We'll add it soon.");
                }
            });
        }
    }
    /**
     * Opens the entry form for one play type, copying this screen's game id, date and times from
     * its own Intent. An extra missing here is passed on as null.
     */
    private void startGameDetailActivity(String toolData) {
        // Sets the static market type on the target class before launch, so the form reads 0
        // instead of a value left from an earlier launch.
        GameDetailFormActivity.marketType =0;
        Intent intent = new Intent(this, GameDetailFormActivity.class);
        intent.putExtra("toolData", toolData);
        intent.putExtra("gameid",getIntent().getStringExtra(EXTRA_GAME_ID));
        intent.putExtra("gamedate",getIntent().getStringExtra(EXTRA_GAME_DATE));
        intent.putExtra("opentime",getIntent().getStringExtra(EXTRA_OPEN_TIME));
        intent.putExtra("closetime",getIntent().getStringExtra("closetime"));
        startActivity(intent);
    }


        // --- Generic info dialog (centered "box" alert style) ---
        private void showInfoDialog (String title, String message){
            // Cancelable info dialog. OK only dismisses it and starts nothing.
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setCancelable(true)
                    .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                    .show();

        }

    // Returns true when the end time is not after the start time
    private boolean checkTimings(String starttime, String endtime) {

        // Neither pattern nor value carries a date, so both parse to the same epoch day and only
        // the time of day is compared.
        String pattern = "hh:mm a";
        // Uses the device's default locale, so the "a" field must be in the form that locale uses
        // for AM and PM.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        try {
            Date start = sdf.parse(starttime);
            Date end = sdf.parse(endtime);
            // Example: starttime "09:45 AM" and endtime "10:00 AM" means end is after start, so
            // the method returns false and the game is still open. With starttime "10:00 AM" the
            // times are equal and it returns true.
            return !end.after(start);
        } catch (ParseException e) {
            // Unparseable input, such as an empty open time, is logged and returns false below, so
            // the gated tile opens.
            e.printStackTrace();
            Log.e(TAG, "checkTimings parse error: " + e.getMessage());
            // treat parse error as not expired
            return false;
        }

    }
    /**
     * Has the public View-parameter form used by XML onClick handlers. It applies the same
     * open-time gate as the Full Sangam branch of the tile listener.
     */
    public void openFullSangam(View view) {
        if (checkTimings(currentTime,str_opentime))
        {
            Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
        }
        else{
            startGameDetailActivity("Full Sangam");}

    }

    /**
     * Not time-gated, matching the Half Sangam B branch of the tile listener.
     */
    public void openHalfSangamB(View view) {
        startGameDetailActivity("Half Sangam B");
    }

    /**
     * Gated on the open time, like Half Sangam A in the tile listener.
     */
    public void openHalfSanagmA(View view) {
        if (checkTimings(currentTime,str_opentime))
        {
            Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
        }
        else{startGameDetailActivity("Half Sangam A");}
    }

    public void openOddEven(View view) { startGameDetailActivity("Odd Even");}

    /**
     * Gated on the open time, like Group Jodi in the tile listener.
     */
    public void openGroupJodi(View view) {
        if (checkTimings(currentTime,str_opentime))
        {
            Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
        }
        else {
            startGameDetailActivity("Group Jodi");
        }
    }


    /**
     * The handlers from here on pass the same English keys as the matching listener branches, so
     * the form sees no difference in how it was opened.
     */
    public void openDpMotor(View view) { startGameDetailActivity("DP Motor"); }

    public void openSpMotor(View view) {
        startGameDetailActivity("SP Motor");
    }

    public void openTwoDigitPanel(View view) {
        startGameDetailActivity("Two Digits Panel");
    }


    public void openSPDPTP(View view) {
        startGameDetailActivity("SP DP TP");
    }

    /**
     * Gated on the open time, like Red Brackets in the tile listener.
     */
    public void openRedBrackets(View view) {
        if (checkTimings(currentTime,str_opentime))
        {
            Toast.makeText(this,"Service Not availble",Toast.LENGTH_SHORT).show();
        }
        else {
            startGameDetailActivity("Red Brackets");
        }
    }

    public void openPnalGroup(View view) {
        startGameDetailActivity("Penal Group");
    }

    /**
     * Passes "Tripple Pana", the same spelling the listener sends, so both paths reach the form
     * with the same key.
     */
    public void openTriplePana(View view) {
        startGameDetailActivity("Tripple Pana");
    }

    public void openDoublePanaBulk(View view) {
        startGameDetailActivity("Double Pana Bulk");
    }

    public void openDoublePana(View view) {
        startGameDetailActivity("Double Pana");
    }

    public void openSinglePanaBulk(View view) {
        startGameDetailActivity("Single Pana Bulk");
    }

    public void openSinglePana(View view) {
        startGameDetailActivity("Single Pana");
    }

    /**
     * Gated on the open time, like the Jodi Digit Bulk branch.
     */
    public void openjodiDigitBulk(View view) {
        if (checkTimings(currentTime,str_opentime)){
            Toast.makeText(this,"Service Not available",Toast.LENGTH_SHORT).show();
        }
        else {
            startGameDetailActivity("Jodi Digit Bulk");
        }

    }

    /**
     * Gated on the open time, like the Jodi Digit branch.
     */
    public void openJodiDigit(View view) {
        if (checkTimings(currentTime,str_opentime)){
            Toast.makeText(this,"Service Not available",Toast.LENGTH_SHORT).show();
        }
        else {startGameDetailActivity("Jodi Digit");}
    }

    public void openSingleDigitBulk(View view) {
        startGameDetailActivity("Single Digit Bulk");
    }

    /**
     * Never gated, like the Single Digit branch of the tile listener.
     */
    public void openSingleDigit(View view) {
        startGameDetailActivity("Single Digit");
    }
}
