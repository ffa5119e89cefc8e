/*
 * Gson-mapped playlist entry holding its id, snippet and content details, each null when absent.
 */
package com.jalnotec.dwiz.models.youtube

import com.google.gson.annotations.SerializedName

class Item {

    @SerializedName("contentDetails")
    var contentDetails: ContentDetails? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("snippet")
    var snippet: Snippet? = null


}
