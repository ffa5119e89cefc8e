/*
 * Parcelable message that carries one integer page switch between Android components.
 */
package com.jalnotec.dwiz.models.message

import android.os.Parcel
import android.os.Parcelable

class MsgActLogin() : Parcelable {
    /**
     * Stays 0 unless the sender sets it.
     */
    var mSwitchPage: Int = 0

    /**
     * Reads the single int written by writeToParcel; the read and write order must match if more
     * fields are added.
     */
    constructor(parcel: Parcel) : this() {
        mSwitchPage = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mSwitchPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MsgActLogin> {
        override fun createFromParcel(parcel: Parcel): MsgActLogin {
            return MsgActLogin(parcel)
        }

        override fun newArray(size: Int): Array<MsgActLogin?> {
            return arrayOfNulls(size)
        }
    }
}
