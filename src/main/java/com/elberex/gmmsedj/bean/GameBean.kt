package com.elberex.gmmsedj.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// One row of the home list: its type (1-7, see GameHomeListAdapter), title and games.
data class GameBean(private val type: Int, val title: String, val homeListBean: List<HomeListBean>) : MultiItemEntity {
    override fun getItemType(): Int = type
}
