package com.jalnotec.dwiz.models.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of GET ws/index.php/api/livestream: a YouTube embed url, or any other stream page url.
 */
class ResponseLiveStream {

    @SerializedName("video_url")
    var videoUrl: String? = null
}
