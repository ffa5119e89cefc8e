/*
 * Gson-mapped page of playlist results: its items, the JSON "etag" read into id, and next and
 * previous page tokens.
 */
package com.jalnotec.dwiz.models.youtube

import com.google.gson.annotations.SerializedName

class PlaylistParentObject {

    @SerializedName("etag")
    val id: String? = null

    @SerializedName("nextPageToken")
    val nextPageToken: String? = null

    @SerializedName("items")
    val playlist: Array<Item>? = null

    @SerializedName("prevPageToken")
    val prevPageToken: String? = null

}
