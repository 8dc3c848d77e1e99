/*
 * Holds the options for a Home interaction client session and serializes them as a SafeParcelable
 * so they can cross a process boundary. Callers can supply only a type and let the constructor
 * defaults fill in the rest, or use the companion's ready-made variants. The companion also
 * exposes the CREATOR that reads the parcel back. writeToParcel and the field annotations share
 * the same numeric field ids, so the two must change together.
 */
package com.google.android.gms.home.interaction

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.home.AccountInfoParcelable
import kotlin.random.Random

/**
 * Each Param and Field id ties a constructor argument to the id that writeToParcel writes for it.
 */
@SafeParcelable.Class(creator = "ExternalInteractionOptionsCreator")
public data class InteractionOptions @SafeParcelable.Constructor constructor(
  @SafeParcelable.Param(id = 1) @SafeParcelable.Field(id = 1, getter = "getType") val type: Int,
  @SafeParcelable.Param(id = 2) @SafeParcelable.Field(id = 2, getter = "getAccount") val account: GoogleSignInAccount? = null,
  @SafeParcelable.Param(id = 3) @SafeParcelable.Field(id = 3, getter = "getOauthToken") val oauthToken: String? = null,
  @SafeParcelable.Param(id = 4) @SafeParcelable.Field(id = 4, getter = "getClientSessionId") val clientSessionId: String? = null,
  @SafeParcelable.Param(id = 5) @SafeParcelable.Field(id = 5, getter = "getSdkSessionId") val sdkSessionId: Long = Random.Default.nextLong(),
  @SafeParcelable.Param(id = 6) @SafeParcelable.Field(id = 6, getter = "getSemanticApiVersion") val semanticApiVersion: String? = "",
  @SafeParcelable.Param(id = 7) @SafeParcelable.Field(id = 7, getter = "getSdkBuildVersion") val sdkBuildVersion: String? = "",
  @SafeParcelable.Param(id = 8) @SafeParcelable.Field(id = 8, getter = "getProvidedGoogleAccount") val providedGoogleAccount: Account? = null,
  @SafeParcelable.Param(id = 9) @SafeParcelable.Field(id = 9, getter = "getProvidedFederatedJwt") val providedFederatedJwt: String? = null,
  @SafeParcelable.Param(id = 10) @SafeParcelable.Field(id = 10, getter = "getAccountInfo") val accountInfo: AccountInfoParcelable? = null
) : AbstractSafeParcelable(), Api.ApiOptions.HasOptions {
  // Nullable fields that are null are skipped rather than written, while type and sdkSessionId are
  // written on every call.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The returned position marks a length placeholder that finishObjectHeader fills in after all
    // fields are written, so that call must stay last.
    val header: Int = SafeParcelWriter.beginObjectHeader(dest)
    SafeParcelWriter.writeInt(dest, 1, this.type)
    this.account?.let { SafeParcelWriter.writeParcelable(dest, 2, it, flags, false) }
    this.oauthToken?.let { SafeParcelWriter.writeString(dest, 3, it, false) }
    this.clientSessionId?.let { SafeParcelWriter.writeString(dest, 4, it, false) }
    // sdkSessionId defaults to a fresh random Long for each construction, so two default_()
    // instances differ and are not equal as data objects.
    SafeParcelWriter.writeLong(dest, 5, this.sdkSessionId)
    // Both version strings default to non-null values, so they are written unless a caller passes
    // null.
    this.semanticApiVersion?.let { SafeParcelWriter.writeString(dest, 6, it, false) }
    this.sdkBuildVersion?.let { SafeParcelWriter.writeString(dest, 7, it, false) }
    this.providedGoogleAccount?.let { SafeParcelWriter.writeParcelable(dest, 8, it, flags, false) }
    this.providedFederatedJwt?.let { SafeParcelWriter.writeString(dest, 9, it, false) }
    this.accountInfo?.let { SafeParcelWriter.writeParcelable(dest, 10, it, flags, false) }
    SafeParcelWriter.finishObjectHeader(dest, header)
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<InteractionOptions> = InteractionOptionsCreator()
    /**
     * These are the values used for type; default_() passes 1, which is APP.
     */
    public final const val APP: Int = 1
    public final const val PERMISSIONS_UI: Int = 2
    public final const val PERMISSIONS_MANAGEMENT: Int = 3
    public fun default_(): InteractionOptions = InteractionOptions(type = 1)
    /**
     * Sets both version fields to fixed strings, unlike default_(), which keeps the constructor
     * defaults.
     */
    public fun defaultWithVersions(type: Int): InteractionOptions = InteractionOptions(type = type, semanticApiVersion = "17.1.0", sdkBuildVersion = "903449602")
  }
}
