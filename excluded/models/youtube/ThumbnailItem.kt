/*
 * Gson-mapped holder that reads only the "high" entry of a thumbnail set.
 */
package com.jalnotec.dwiz.models.youtube

import com.google.gson.annotations.SerializedName

class ThumbnailItem {

    @SerializedName("high")
    val highQualityThumbnail: Thumbnail? = null

}
