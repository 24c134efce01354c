/*
 * Robolectric tests that build three screens and drive them through their real views: the history
 * activity, the about screen, and a rank list adapter hosted in a bare activity. Each check clicks
 * the same views a user would and reads the outcome from the intent Robolectric records for the
 * next started activity, or from isFinishing. The history and rank tests call FakeHistory.install
 * first. The history test then fills FakeHistory.clicks before the activity is set up.
 */
package com.elberex.gmmsedj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elberex.app.R;
import com.elberex.app.StringDecoder;
import com.elberex.gmmsedj.activity.AboutUsActivity;
import com.elberex.gmmsedj.activity.GameH5Activity;
import com.elberex.gmmsedj.activity.HistoryActivity;
import com.elberex.gmmsedj.adapter.RankListAdapter;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.gmmsedj.bean.HomeListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void historyListsClicksNewestFirstAndReopensAGame() throws Exception {
        FakeHistory.install();
        // Clicks are added out of order (1000, 3000, 2000), so the expected order New, Middle, Old
        // can only come from sorting on the third argument, largest first.
        FakeHistory.clicks.add(FakeHistory.click("1", "Old", 1_000L));
        FakeHistory.clicks.add(FakeHistory.click("2", "New", 3_000L));
        FakeHistory.clicks.add(FakeHistory.click("3", "Middle", 2_000L));
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity history = controller.get();
        // FakeHistory.await gets the condition the next assertions rely on: three loaded clicks.
        FakeHistory.await(() -> history.getClicks().size() == 3);
        List<String> names = new ArrayList<>();
        for (GameClick click : history.listAdapter.getData()) {
            names.add(click.getGame_name());
        }
        assertEquals(List.of("New", "Middle", "Old"), names);

        // resuming again reloads instead of adding the rows twice
        controller.pause().resume();
        FakeHistory.await(() -> history.getClicks().size() == 3);
        assertEquals(3, history.listAdapter.getData().size());

        RecyclerView list = history.getBinding().recyclerView;
        // Row 0 holds the newest click, so its join button must start the game screen with "New"
        // in EXTRA_PATH.
        list.getChildAt(0).findViewById(R.id.tv_join).performClick();
        assertEquals("New", shadowOf(history).getNextStartedActivity().getStringExtra(GameH5Activity.EXTRA_PATH));
        history.getBinding().backButton.performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void aboutUsShowsItsTextAndItsButtonCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(StringDecoder.decode("UkFe"), about.getBinding().contentText.getText().toString());
        about.getBinding().button.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void rankRowsShowMedalsForTheFirstThreeThenNumbersAndJoinOpensTheGame() {
        FakeHistory.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        RankListAdapter adapter = new RankListAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);
        List<HomeListBean> games = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            games.add(new HomeListBean("g" + i, 0, "folder" + i, "Game " + i, "", true, 1, "", "", 4.0, "", 100L - i, 0L));
        }
        adapter.setList(games);
        // Draining the main looper lets the RecyclerView lay out its rows; without it, getChildAt
        // below has no children to read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            // Ranks 1 to 3 show the medal and hide the number with INVISIBLE, which keeps its
            // space; from rank 4 on it is the reverse.
            assertEquals(i < 3 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.iv_medal).getVisibility());
            TextView number = row.findViewById(R.id.tv_rank_number);
            assertEquals(i < 3 ? View.INVISIBLE : View.VISIBLE, number.getVisibility());
        }
        // The number is the position plus one: the row at position 3 shows "4".
        assertEquals("4", ((TextView) list.getChildAt(3).findViewById(R.id.tv_rank_number)).getText().toString());
        // The fifth row's join button passes its third constructor argument, "folder4", as the
        // path.
        list.getChildAt(4).findViewById(R.id.tv_join).performClick();
        assertEquals("folder4", shadowOf(host).getNextStartedActivity().getStringExtra(GameH5Activity.EXTRA_PATH));
    }
}
