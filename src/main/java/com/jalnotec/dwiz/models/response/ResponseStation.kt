/*
 * Gson-bound station record that can also travel in a Parcel, such as an intent extra or a
 * fragment argument; all five fields are nullable strings, written and read in one fixed order.
 */
package com.jalnotec.dwiz.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A station of GET ws/index.php/api/stations; image and selectionImage are paths under the
 * service's ws/ folder.
 */
class ResponseStation() : Parcelable {

    @SerializedName("name")
    var name: String? = null
    @SerializedName("area")
    var area: String? = null
    @SerializedName("image")
    var image: String? = null
    @SerializedName("selection_image")
    var selectionImage: String? = null
    @SerializedName("url")
    var url: String? = null

    /**
     * Reads in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        area = parcel.readString()
        image = parcel.readString()
        selectionImage = parcel.readString()
        url = parcel.readString()
    }

    /**
     * writeString accepts null, so unset fields come back as null after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(area)
        parcel.writeString(image)
        parcel.writeString(selectionImage)
        parcel.writeString(url)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds the creator as a static field of
     * ResponseStation.
     */
    companion object CREATOR : Parcelable.Creator<ResponseStation> {
        override fun createFromParcel(parcel: Parcel): ResponseStation {
            return ResponseStation(parcel)
        }

        override fun newArray(size: Int): Array<ResponseStation?> {
            return arrayOfNulls(size)
        }
    }
}
