/*
 * Gson-mapped content details: an item count and a video id, both nullable.
 */
package com.jalnotec.dwiz.models.youtube

import com.google.gson.annotations.SerializedName

class ContentDetails {

    @SerializedName("itemCount")
    var itemCount: Int? = null
    @SerializedName("videoId")
    var videoId: String? = null
}
