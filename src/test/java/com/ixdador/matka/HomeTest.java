package com.ixdador.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.Activity.MorningChartActivity;
import com.ixdador.matka.Adapter.GetGamesAdapter;
import com.ixdador.matka.Retrofit.app.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

/** Home and its game rows; the backend's clock stands at noon, so MAIN MORNING is closed. */
@Config(qualifiers = "h800dp")
public class HomeTest extends BackendTest {
    private static final String MOBILE = "9000000001";
    private final String today = LocalDate.now().toString();

    private RecyclerView games(MainActivity home) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rec_gametime);
        waitFor(() -> list.getChildCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsGamesAndWalletAndRefreshes() throws Exception {
        signIn(MOBILE).put("balance", "750");
        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView list = games(home);

        View morning = list.getChildAt(0);
        assertEquals("MAIN MORNING", text(morning, R.id.tv_gamename));
        assertEquals("09:00 AM 11:00 AM", text(morning, R.id.tv_open) + " " + text(morning, R.id.tv_close));
        assertEquals("128 1 4 266", text(morning, R.id.tv_openpanna) + " " + text(morning, R.id.tv_opendigit)
                + " " + text(morning, R.id.tv_closedigit) + " " + text(morning, R.id.tv_closepanna));
        assertEquals("Market Close", text(morning, R.id.marketstatus));
        assertEquals(home.getColor(R.color.red_light), ((TextView) morning.findViewById(R.id.marketstatus)).getCurrentTextColor());

        View kalyan = list.getChildAt(1);
        assertEquals("*** * * ***", text(kalyan, R.id.tv_openpanna) + " " + text(kalyan, R.id.tv_opendigit)
                + " " + text(kalyan, R.id.tv_closedigit) + " " + text(kalyan, R.id.tv_closepanna));
        assertEquals("Market Running", text(kalyan, R.id.marketstatus));
        assertEquals(home.getColor(R.color.green), ((TextView) kalyan.findViewById(R.id.marketstatus)).getCurrentTextColor());

        TextView wallet = home.findViewById(R.id.tv_walletbalance);
        waitFor(() -> "750".equals(wallet.getText().toString()));

        ((GetGamesAdapter) list.getAdapter()).clearData();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swiprefreshLayout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void chartIconOpensTheGamesChart() throws Exception {
        signIn(MOBILE);
        games(start(MainActivity.class, new Intent())).getChildAt(0).findViewById(R.id.tv_img1).performClick();
        Intent chart = waitForStarted();
        assertEquals(MorningChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("1", chart.getStringExtra("id"));
        assertEquals(today, chart.getStringExtra("game_date"));
        assertEquals("09:00 AM", chart.getStringExtra("opentime"));
        assertNotNull(withText(start(MorningChartActivity.class, chart).getWindow().getDecorView(), "MAIN MORNING"));
    }

    @Test
    public void runningMarketOpensBetTypesWhenProfileAllows() throws Exception {
        signIn(MOBILE);
        games(start(MainActivity.class, new Intent())).getChildAt(1).findViewById(R.id.llytgametime).performClick();
        Intent betTypes = waitForStarted();
        assertEquals(GameTimeDetailActivity.class.getName(), betTypes.getComponent().getClassName());
        assertEquals("2", betTypes.getStringExtra("id"));
        assertEquals(today, betTypes.getStringExtra("game_date"));
        assertEquals("KALYAN", betTypes.getStringExtra("gamename"));
        assertEquals("03:45 PM", betTypes.getStringExtra("opentime"));
        assertEquals("05:45 PM", betTypes.getStringExtra("closetime"));
    }

    @Test
    public void leavingHomeDuringProfileCheckClosesItsDialog() throws Exception {
        signIn(MOBILE);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        games(home.get()).getChildAt(1).findViewById(R.id.llytgametime).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        home.pause().stop().destroy();
        assertFalse(wait.isShowing());
        waitForStarted();
    }

    @Test
    public void runningMarketRefusedByProfileOrFailedCheck() throws Exception {
        signIn(MOBILE).put("status", "false");
        games(start(MainActivity.class, new Intent())).getChildAt(1).findViewById(R.id.llytgametime).performClick();
        waitFor(() -> "Can't place bid. Contact admin.".equals(ShadowToast.getTextOfLatestToast()));

        new PreferencesManager(app).setUser_ID("99");
        games(start(MainActivity.class, new Intent())).getChildAt(1).findViewById(R.id.llytgametime).performClick();
        waitFor(() -> "Failed to check profile.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closedMarketVibratesAndTellsTheUser() throws Exception {
        signIn(MOBILE);
        games(start(MainActivity.class, new Intent())).getChildAt(0).findViewById(R.id.llytgametime).performClick();
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("Market is closed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
