package com.google.home.google

import com.google.android.gms.internal.home.PostalAddressProto

/**
 * A postal address.
 *
 * Can be converted to and from its [PostalAddressProto] form.
 */
public data class PostalAddress(
  val revision: Int = 0,
  val regionCode: String,
  val languageCode: String = "",
  val postalCode: String = "",
  val sortingCode: String = "",
  val administrativeArea: String = "",
  val locality: String = "",
  val sublocality: String = "",
  val addressLines: List<String> = emptyList(),
  val recipients: List<String> = emptyList(),
  val organization: String = ""
) {
  /** Instantiate a [PostalAddress] object from [PostalAddressProto] */
  public constructor(
    proto: PostalAddressProto,
  ) : this(
    proto.zzc(),
    proto.zzf(),
    proto.zzg(),
    proto.zzh(),
    proto.zzi(),
    proto.zzj(),
    proto.zzk(),
    proto.zzl(),
    proto.zzm(),
    proto.zzn(),
    proto.zzo()
  )

  /**
   * Generates [PostalAddressProto] from this object.
   */
  public fun toProto(): PostalAddressProto {
    val builder = PostalAddressProto.zzp()
    // Setter and getter names differ for the same field (zza writes revision, which zzc reads
    // back), so keep each setter on its own field here, in the constructor and in toObject.
    builder.zza(revision)
    builder.zzb(regionCode)
    builder.zzc(languageCode)
    builder.zzd(postalCode)
    builder.zze(sortingCode)
    builder.zzf(administrativeArea)
    builder.zzg(locality)
    builder.zzh(sublocality)
    builder.zzi(addressLines)
    builder.zzj(recipients)
    builder.zzk(organization)
    // The cast throws ClassCastException if the built value is not a PostalAddressProto.
    return builder.zzJ() as PostalAddressProto
  }

  public companion object {
    /**
     * Generates [PostalAddress] from this [PostalAddressProto] object.
     */
    public fun PostalAddressProto.toObject(): PostalAddress {
      // Same field mapping as the secondary constructor; update both when a field changes.
      return PostalAddress(
        revision = this.zzc(),
        regionCode = this.zzf(),
        languageCode = this.zzg(),
        postalCode = this.zzh(),
        sortingCode = this.zzi(),
        administrativeArea = this.zzj(),
        locality = this.zzk(),
        sublocality = this.zzl(),
        addressLines = this.zzm(),
        recipients = this.zzn(),
        organization = this.zzo(),
      )
    }
  }
}
