/*
 * Runs MainActivity under Robolectric, with the fake click history installed before each start.
 * The tests check the order of the home section rows, the item counts in the nested lists, and the
 * player-count text. They also check the left offsets from item decorations, and that a rebind
 * does not add them twice. Others follow a game click into the game screen and the stored history,
 * the "more" links, and the second tab's links. start waits until the home list has laid out
 * children, so tests can reach row view holders.
 */
package com.elberex.gmmsedj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberex.app.R;
import com.elberex.app.StringDecoder;
import com.elberex.gmmsedj.activity.AboutUsActivity;
import com.elberex.gmmsedj.activity.GameH5Activity;
import com.elberex.gmmsedj.activity.HistoryActivity;
import com.elberex.gmmsedj.activity.MainActivity;
import com.elberex.gmmsedj.activity.RankActivity;
import com.elberex.gmmsedj.activity.WebActivity;
import com.elberex.gmmsedj.bean.GameBean;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.gmmsedj.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h3000dp")
public class MainScreenTest {
    private MainActivity main;
    private RecyclerView home;

    @Before
    public void setUp() {
        // History must be in place before the activity starts, because the activity reads it while
        // loading.
        FakeHistory.install();
    }

    private void start() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.findViewById(R.id.rv_game_list);
        // The adapter and its rows come from background loading, so the test waits for children to
        // appear.
        FakeHistory.await(() -> home.getAdapter() != null && home.getChildCount() > 0);
    }

    private HomeFragment homeFragment() {
        // Gets the first tab's fragment by the tag it is stored under.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    // The list inside home row `row` (rows 2, 3, 5, 7 hold one).
    private RecyclerView rowList(int row) {
        return home.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_list);
    }

    @Test
    public void homeShowsTheCatalogueSectionsInOrder() throws Exception {
        start();
        List<Integer> types = new ArrayList<>();
        for (GameBean row : homeFragment().adapter.getData()) {
            types.add(row.getItemType());
        }
        // No history is seeded here, so there is no type-7 history row at the top.
        assertEquals(List.of(6, 2, 1, 3, 4, 1, 3, 1, 5), types);
        TextView title = home.findViewHolderForAdapterPosition(0).itemView.findViewById(com.elberex.app.R.id.title);
        assertEquals("Top charts", title.getText().toString());
        assertEquals(3, rowList(1).getAdapter().getItemCount());
        assertEquals(6, rowList(3).getAdapter().getItemCount());
        assertEquals(9, rowList(8).getAdapter().getItemCount());
        // player counts: 985000 in thousands, cut to one decimal, then the unit and the players word
        TextView players = rowList(3).getChildAt(0).findViewById(R.id.tv_players);
        assertEquals("985" + StringDecoder.decode("") + main.getString(R.string.players_suffix), players.getText().toString());
    }

    @Test
    public void decorationsOffsetTheFirstColumnOnlyAndAreAddedOncePerRun() throws Exception {
        start();
        // Converts 16 dp to pixels and rounds: 16 × density + 0.5, then cut to an int.
        int px = (int) (0.5f + 16f * main.getResources().getDisplayMetrics().density);
        RecyclerView row = rowList(3);
        RecyclerView grid = rowList(8);
        Rect r = new Rect();
        row.getLayoutManager().calculateItemDecorationsForChild(row.getChildAt(0), r);
        assertEquals(px, r.left);
        row.getLayoutManager().calculateItemDecorationsForChild(row.getChildAt(1), r);
        // In a single-line row only the first item gets the left offset.
        assertEquals(0, r.left);
        for (int i = 0; i < 4; i++) {
            grid.getLayoutManager().calculateItemDecorationsForChild(grid.findViewHolderForAdapterPosition(i).itemView, r);
            // In the grid, positions 0 to 2 get the offset and 3 does not, so positions 0 to 2
            // form the first column.
            assertEquals(i < 3 ? px : 0, r.left);
        }
        // Rebinding every row must not add another decoration to a nested list.
        homeFragment().adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, rowList(3).getItemDecorationCount());
        assertEquals(1, rowList(8).getItemDecorationCount());
    }

    @Test
    public void clickingATopGameOpensItAndRecordsTheClick() throws Exception {
        start();
        long before = System.currentTimeMillis();
        rowList(1).getChildAt(0).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameH5Activity.class.getName(), game.getComponent().getClassName());
        // the game's folder name reaches the game screen
        assertEquals("block_drop", game.getStringExtra(GameH5Activity.EXTRA_PATH));
        // The click is saved off the main thread, so the test waits for it to reach the fake list.
        FakeHistory.await(() -> !FakeHistory.clicks.isEmpty());
        GameClick click = FakeHistory.clicks.get(0);
        assertEquals("1", click.getGame_id());
        assertEquals("Block Drop", click.getGame_name());
        // The click time is taken at the moment of the click, not copied from the game data.
        assertTrue(click.getClickTime() >= before);
    }

    @Test
    public void historyRowLeadsNewestFirstAndMoreLinksOpenRankAndHistory() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 6; i++) {
            // Six clicks from six hours old down to one hour old, plus the newest click below.
            FakeHistory.clicks.add(FakeHistory.click(String.valueOf(i), "Game " + i, now - (6 - i) * 3_600_000L));
        }
        FakeHistory.clicks.add(FakeHistory.click("9", "Latest", now));
        start();
        // The history row is added to the top as type 7 only after the clicks load, so the test
        // waits for it.
        FakeHistory.await(() -> homeFragment().adapter.getData().get(0).getItemType() == 7);
        RecyclerView history = rowList(0);
        // The newest click comes first, and a click from just now shows the recent text joined to
        // the played word.
        assertEquals("Latest", ((TextView) history.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals(main.getString(R.string.history_recent) + main.getString(R.string.history_joiner)
                        + main.getString(R.string.history_played),
                ((TextView) history.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // The next item is the click from one hour ago, so items are sorted by click time, newest
        // first.
        assertEquals("Game 5", ((TextView) history.getChildAt(1).findViewById(R.id.tv_item_name)).getText().toString());

        // Position 5 of the history list holds its "more" cell.
        history.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cl_history_more).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With history at row 0, the top-charts row has moved to position 1.
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_more).performClick();
        assertEquals(RankActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondTabLinksToPrivacyPageAndAboutUs() throws Exception {
        start();
        main.getBinding().tabLayout.getTabAt(1).select();
        // The second page is built lazily when its tab is selected, so the looper is idled until
        // it has a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        page.findViewById(R.id.tv_privacy).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.tv_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
