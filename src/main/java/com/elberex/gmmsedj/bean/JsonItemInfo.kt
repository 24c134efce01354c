/*
 * Groups a mutable list of HomeListBean items with a position, style and title.
 */
package com.elberex.gmmsedj.bean

data class JsonItemInfo(var items: ArrayList<HomeListBean>, var pos: Int, var style: String, var title: String)
