/*
 * Wraps a list of JsonItemInfo and hands equality and hashing to that list, so two wrappers match
 * when their lists hold equal items in the same order.
 */
package com.elberex.gmmsedj.bean

import com.elberex.app.StringDecoder

data class JsonInfo(
    var data: List<JsonItemInfo>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonInfo) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("") + data + ")"
    }
}
