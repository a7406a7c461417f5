/*
 * Drives the game time detail screen against the backend. Each bet-type tile must show its label
 * and icon and open the bet form with the right extras. Timed types must refuse with a toast once
 * the open time has passed. The wallet area must show the balance and open Add Funds, and back
 * must close the screen. The backend clock is fixed at noon, so the open time passed in decides
 * whether timed types are open.
 */
package com.ixdador.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdador.matka.Activity.AddFundsActivity;
import com.ixdador.matka.Activity.GameDetailFormActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BetTypesTest extends BackendTest {
    /** Each tile: its id, label, icon (0: the layout's own) and the bet type the form is opened with. */
    private static final Object[][] TILES = {
            {R.id.single_digits, "Single Digit", R.drawable.single_digits, "Single Digit"},
            {R.id.single_digits_bulk, "Single Digit Bulk", R.drawable.single_digits, "Single Digit Bulk"},
            {R.id.jodi_digits, "Jodi Digit", R.drawable.digits_based_jodi, "Jodi Digit"},
            {R.id.jodi_digits_bulk, "Jodi Digit Bulk", R.drawable.digits_based_jodi, "Jodi Digit Bulk"},
            {R.id.single_pana, "Single Pana", R.drawable.single_panna, "Single Pana"},
            {R.id.single_pana_bulk, "Single Pana Bulk", R.drawable.single_panna, "Single Pana Bulk"},
            {R.id.double_pana, "Double Pana", R.drawable.digits_based_jodi, "Double Pana"},
            {R.id.double_pana_bulk, "Double Pana Bulk", R.drawable.digits_based_jodi, "Double Pana Bulk"},
            {R.id.triple_pana, "Triple Pana", R.drawable.triple_panna, "Tripple Pana"},
            {R.id.penal_group, "Penal Group", R.drawable.penal_group, "Penal Group"},
            {R.id.red_brackets, "Red Brackets", R.drawable.double_panna, "Red Brackets"},
            {R.id.spdptp, "SP DP TP", 0, "SP DP TP"},
            {R.id.sp_moter, "SP Motor", R.drawable.sp_motor, "SP Motor"},
            {R.id.dp_motor, "DP Motor", R.drawable.sp_motor, "DP Motor"},
            {R.id.gp_jodi, "Group Jodi", R.drawable.gp_jodi, "Group Jodi"},
            {R.id.odd_even, "Odd Even", R.drawable.odd_even, "Odd Even"},
            {R.id.two_digits_panel, "Two Digits Panel", R.drawable.iconsingledigit, "Two Digits Panel"},
            {R.id.half_sangam_a, "Half Sangam A", R.drawable.half_sangam, "Half Sangam A"},
            {R.id.half_sangam_b, "Half Sangam B", R.drawable.half, "Half Sangam B"},
            {R.id.full_sangam, "Full Sangam", R.drawable.full_sangam, "Full Sangam"},
    };

    /**
     * Opens the screen for one fixed game and date with close time 11:59 PM; only the open time
     * changes between tests.
     */
    private static GameTimeDetailActivity betTypes(String openTime) {
        return start(GameTimeDetailActivity.class, new Intent().putExtra("id", "2").putExtra("game_date", "2026-12-16")
                .putExtra("gamename", "KALYAN").putExtra("opentime", openTime).putExtra("closetime", "11:59 PM"));
    }

    @Test
    public void tilesCarryLabelAndIconAndOpenTheFormBeforeOpenTime() throws Exception {
        // An open time of 11:59 PM is after the fixed noon, so every tile should open the form.
        GameTimeDetailActivity screen = betTypes("11:59 PM");
        // The marquee joins the game name with "OPEN GAME".
        assertEquals("KALYAN OPEN GAME", ((TextView) screen.findViewById(R.id.marqueeText)).getText().toString());
        for (Object[] tile : TILES) {
            View view = screen.findViewById((int) tile[0]);
            assertEquals(tile[1], ((TextView) view.findViewById(R.id.item_label)).getText().toString());
            if ((int) tile[2] != 0) {
                ImageView icon = view.findViewById(R.id.item_icon);
                // The tile label is the failure message, naming the row whose icon differs.
                assertEquals(tile[1].toString(), (int) tile[2], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
            // A non-zero value set before each click lets the check below show it was reset for
            // this launch.
            GameDetailFormActivity.marketType = 3;
            view.performClick();
            // This consumes the started intent, so the next tile's click is read fresh.
            Intent form = waitForStarted();
            assertEquals(GameDetailFormActivity.class.getName(), form.getComponent().getClassName());
            assertEquals(tile[3], form.getStringExtra("toolData"));
            assertEquals(0, GameDetailFormActivity.marketType);
            // The four extras are joined with spaces into one string, so a single comparison shows
            // them all.
            assertEquals("2 2026-12-16 11:59 PM 11:59 PM", form.getStringExtra("gameid") + " " + form.getStringExtra("gamedate")
                    + " " + form.getStringExtra("opentime") + " " + form.getStringExtra("closetime"));
        }
        // The form is then started on its own to show that it displays the bet type it receives.
        Intent form = new Intent().putExtra("toolData", "Full Sangam");
        assertNotNull(withText(start(GameDetailFormActivity.class, form).getWindow().getDecorView(), "Full Sangam"));
    }

    @Test
    public void timedTypesAreClosedFromOpenTime() throws Exception {
        // An open time of 12:00 AM is before noon, so timed types are past their open time.
        GameTimeDetailActivity screen = betTypes("12:00 AM");
        // The two groups answer with differently spelled toasts, and each group is checked against
        // its own text.
        int[] available = {R.id.jodi_digits, R.id.jodi_digits_bulk, R.id.gp_jodi};
        int[] availble = {R.id.red_brackets, R.id.half_sangam_a, R.id.full_sangam};
        for (int id : available) {
            screen.findViewById(id).performClick();
            assertEquals("Service Not available", ShadowToast.getTextOfLatestToast());
        }
        for (int id : availble) {
            screen.findViewById(id).performClick();
            assertEquals("Service Not availble", ShadowToast.getTextOfLatestToast());
        }
        // No refused tap may have started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Single Digit is not timed and still opens the form after the open time.
        screen.findViewById(R.id.single_digits).performClick();
        assertEquals(GameDetailFormActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void walletShowsBalanceAndOpensAddFundsAndBackCloses() throws Exception {
        // signIn hands back the backend's record, so setting balance here changes what
        // wallet_balance answers.
        signIn("9000000001").put("balance", "750");
        GameTimeDetailActivity screen = betTypes("11:59 PM");
        TextView balance = screen.findViewById(R.id.wallet_balance);
        // The balance arrives through a network callback, so the check polls.
        waitFor(() -> "750".equals(balance.getText().toString()));

        screen.findViewById(R.id.wallet_section).performClick();
        Intent addFunds = waitForStarted();
        assertEquals(AddFundsActivity.class.getName(), addFunds.getComponent().getClassName());
        // Add Funds is started from the captured intent to confirm what it shows.
        assertNotNull(withText(start(AddFundsActivity.class, addFunds).getWindow().getDecorView(), "Add Funds"));

        screen.findViewById(R.id.back_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
