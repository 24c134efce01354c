package com.elberex.gmmsedj.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elberex.app.KotlinHelpers;
import com.elberex.app.HistoryActivityBinding;
import com.elberex.app.AppBarOffsetListener;
import com.elberex.app.BackClickListener;
import com.elberex.gmmsedj.adapter.HistoryActivityListAdapter;
import com.elberex.gmmsedj.base.BaseActivity;
import com.elberex.gmmsedj.bean.GameClick;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Lists past game clicks in a single-column grid. initView creates the backing list and the
 * adapter. On each resume the list is emptied and a LoadHistoryCoroutine is launched on the IO
 * dispatcher with this activity.
 */
public final class HistoryActivity extends BaseActivity<HistoryActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The list is created in initView, and onResume empties it through getClicks before every
     * reload.
     */
    public ArrayList<GameClick> clicks;
    public HistoryActivityListAdapter listAdapter;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBinding().appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        getBinding().backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initView() {
        clicks = new ArrayList<>();
        listAdapter = new HistoryActivityListAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        // A staggered grid with a span count of 1 in vertical orientation lays the items out as
        // one vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the launch means each visit reloads from an empty list instead of adding
        // to entries from the previous resume.
        getClicks().clear();
        // Reloads the click history in a coroutine
        KotlinHelpers.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                new LoadHistoryCoroutine(this, null), 3, null);
    }

    public final ArrayList<GameClick> getClicks() {
        ArrayList<GameClick> arrayList = clicks;
        return arrayList;
    }
}
