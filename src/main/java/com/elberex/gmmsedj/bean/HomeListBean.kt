/*
 * Holds one game entry as a data class with mutable fields, and defines equality, hashing and text
 * form by hand over all thirteen constructor fields. equals and hashCode read the same fields, so
 * beans that compare equal also hash alike. Every field is a var, so changing one after the bean
 * is stored in a hash-based set or map can leave it unfindable.
 */
package com.elberex.gmmsedj.bean

import com.elberex.app.StringDecoder

data class HomeListBean(
    var game_id: String = "",
    var game_orientation: Int = 0,
    var game_folder_name: String = "",
    var game_name: String = "",
    var game_icon_url: String = "",
    var game_is_local: Boolean = true,
    var game_pack_id: Int = 0,
    var game_network_url: String = "",
    var game_local_url: String = "",
    var game_score: Double = 0.0,
    var title: String = "",
    var game_player: Long = 0,
    var clickTime: Long = 0
) {
    /**
     * Returns true at once for the same instance and false for null or any non-HomeListBean, then
     * stops at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeListBean) return false

        if (game_id != other.game_id) return false
        if (game_orientation != other.game_orientation) return false
        if (game_folder_name != other.game_folder_name) return false
        if (game_name != other.game_name) return false
        if (game_icon_url != other.game_icon_url) return false
        if (game_is_local != other.game_is_local) return false
        if (game_pack_id != other.game_pack_id) return false
        if (game_network_url != other.game_network_url) return false
        if (game_local_url != other.game_local_url) return false
        if (game_score != other.game_score) return false
        if (title != other.title) return false
        if (game_player != other.game_player) return false
        if (clickTime != other.clickTime) return false

        return true
    }

    /**
     * Folds the fields in declared order, multiplying the running total by 31 before adding each
     * one, so reordering the steps changes the result; Int overflow wraps silently. With game_id
     * hashing to h and game_orientation 2, the second step gives 31*h + 2.
     */
    override fun hashCode(): Int {
        var result = game_id.hashCode()
        result = 31 * result + game_orientation
        result = 31 * result + game_folder_name.hashCode()
        result = 31 * result + game_name.hashCode()
        result = 31 * result + game_icon_url.hashCode()
        // The boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (game_is_local) 1 else 0)
        result = 31 * result + game_pack_id
        result = 31 * result + game_network_url.hashCode()
        result = 31 * result + game_local_url.hashCode()
        result = 31 * result + game_score.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + game_player.hashCode()
        result = 31 * result + clickTime.hashCode()
        return result
    }

    /**
     * Joins every field in declared order, each after text from StringDecoder.decode, and ends
     * with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode("") + game_id +
                StringDecoder.decode("") + game_orientation +
                StringDecoder.decode("") + game_folder_name +
                StringDecoder.decode("") + game_name +
                StringDecoder.decode("") + game_icon_url +
                StringDecoder.decode("") + game_is_local +
                StringDecoder.decode("") + game_pack_id +
                StringDecoder.decode("") + game_network_url +
                StringDecoder.decode("") + game_local_url +
                StringDecoder.decode("") + game_score +
                StringDecoder.decode("") + title +
                StringDecoder.decode("") + game_player +
                StringDecoder.decode("") + clickTime + ")"
    }
}
