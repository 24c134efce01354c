package com.elberex.gmmsedj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.elberex.app.HomeFragmentBinding
import com.elberex.app.HistoryClickListener
import com.elberex.app.MyApplication
import com.elberex.gmmsedj.activity.DescendingClickTimeComparator
import com.elberex.gmmsedj.adapter.GameHomeListAdapter
import com.elberex.gmmsedj.bean.GameBean
import com.elberex.gmmsedj.bean.GameClick
import com.elberex.gmmsedj.bean.JsonInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Home tab: one row per section of the game catalogue (row type = the section's style, in `pos` order),
// led by the "recently played" row (type 7) once the history has clicks.
class HomeFragment : Fragment() {
    lateinit var adapter: GameHomeListAdapter
    private lateinit var catalogueRows: List<GameBean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)
        val info = Gson().fromJson(ResourceUtils.readAssets2String("games.json"), JsonInfo::class.java)
        catalogueRows = info.data.sortedBy { it.pos }.map { GameBean(it.style.toInt(), it.title, it.items) }
        adapter = GameHomeListAdapter(ArrayList(catalogueRows))
        binding.rvGameList.layoutManager = LinearLayoutManager(inflater.context)
        binding.rvGameList.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        CoroutineScope(Dispatchers.IO).launch {
            // A history that cannot be read (the database's SQL is hidden) leaves the row out.
            val history = runCatching { MyApplication.database.getGameClickDao().getAll() }.onFailure { LogUtils.e(it) }
                .getOrDefault(emptyList()).sortedWith(DescendingClickTimeComparator<GameClick>()).map { HistoryClickListener.toBean(it) }
            withContext(Dispatchers.Main) {
                adapter.setList(if (history.isEmpty()) catalogueRows else listOf(GameBean(7, "", history)) + catalogueRows)
            }
        }
    }
}
