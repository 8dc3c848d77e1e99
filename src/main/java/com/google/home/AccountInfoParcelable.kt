package com.google.home

import android.os.Parcel
import android.os.Parcelable

/** The account a client acts for, as it travels to the Home service: its name and type. */
data class AccountInfoParcelable(val accountName: String?, val accountType: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(accountName)
    dest.writeString(accountType)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountInfoParcelable> =
      object : Parcelable.Creator<AccountInfoParcelable> {
        override fun createFromParcel(source: Parcel) =
          AccountInfoParcelable(source.readString(), source.readString())

        override fun newArray(size: Int): Array<AccountInfoParcelable?> = arrayOfNulls(size)
      }
  }
}
