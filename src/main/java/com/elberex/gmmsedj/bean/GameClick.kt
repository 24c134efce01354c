/*
 * Defines the Room table "game_history", where each row holds one game's details and the time it
 * was clicked.
 */
package com.elberex.gmmsedj.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on game_id permits only one row per game id, so inserting a second row with an
 * existing game_id is a conflict that the insert's conflict strategy must resolve.
 */
@Entity(tableName = "game_history",
    indices = [Index(value = ["game_id"], unique = true)])
/**
 * With the default id of 0, Room generates a new id on insert; clickTime has no default, so every
 * construction must supply it.
 */
data class GameClick(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "game_id") var game_id: String = "",
    @ColumnInfo(name = "game_orientation") var game_orientation: Int = 0,
    @ColumnInfo(name = "game_folder_name") var game_folder_name: String = "",
    @ColumnInfo(name = "game_name") var game_name: String = "",
    @ColumnInfo(name = "game_icon_url") var game_icon_url: String = "",
    @ColumnInfo(name = "game_is_local") var game_is_local: Boolean = true,
    @ColumnInfo(name = "game_pack_id") var game_pack_id: Int = 0,
    @ColumnInfo(name = "game_network_url") var game_network_url: String = "",
    @ColumnInfo(name = "game_local_url") var game_local_url: String = "",
    @ColumnInfo(name = "game_score") var game_score: Double = 0.00,
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "game_player") var game_player: Long = 0L,
    @ColumnInfo(name = "clickTime") val clickTime: Long  // 存储点击时间戳
)
