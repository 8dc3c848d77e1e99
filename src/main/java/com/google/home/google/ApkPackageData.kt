package com.google.home.google

import com.google.android.gms.internal.home.zzhv
import com.google.android.gms.internal.home.zzhx
import com.google.android.gms.internal.home.zzrb
import com.google.android.gms.internal.home.zzrc
import com.google.android.gms.internal.home.zzrd
import com.google.android.gms.internal.home.zzre
import com.google.android.gms.internal.home.zzrf
import com.google.android.gms.internal.home.zzri

/**
 * Metadata about an Android application.
 */
public data class ApkPackageData(
  /** Application ID used to identify an app for which this metadata applies. */
  val applicationId: String,
  /** The app name. */
  val appName: String,
  /** Dimensions and URLs for the app's icon. */
  val icon: AppIcon?,
  /** Short sentence describing the app. */
  val tagline: zzhv?,
  /** Publisher of the application. */
  val publisher: Publisher,
  /**
   * Setting this to true will prevent the metadata from being shown to the user when the package
   * is not installed.
   */
  val onlyShowIfInstalled: Boolean,
) {
  /** Publisher categories of an application. */
  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public enum class Publisher(public val proto: zzrc) {
    UNKNOWN(zzrc.UNKNOWN),
    GOOGLE_HOME(zzrc.GOOGLE_HOME),
    HANDSET_MANUFACTURER(zzrc.HANDSET_MANUFACTURER),
    VENDOR_OWNED(zzrc.VENDOR_OWNED);

    public fun toProto(): zzrc = proto

    public companion object {
      /** Returns the publisher for [proto], or [UNKNOWN] if none matches. */
      public fun fromProto(proto: zzrc): Publisher {
        // A proto value with no matching entry maps to UNKNOWN instead of throwing.
        return values().find { it.proto == proto } ?: UNKNOWN
      }
    }
  }

  data class AppIcon(
    val url: zzhx?,
    val darkThemeUrl: zzhx?,
    val dimensions: Dimensions?,
  ) {
    public fun toProto(): zzrf {
      // Each optional part is set only when non-null, so it stays unset in the proto.
      return zzrf.zzh().also { appIconBuilder: zzre ->
        url?.let { appIconBuilder.zza(it) }
        darkThemeUrl?.let { appIconBuilder.zzb(darkThemeUrl) }
        dimensions?.let { appIconBuilder.zzc(it.toProto()) }
      }
        .zzJ() as zzrf
    }

    internal companion object {
      /**
       * Each optional field is read only when its preceding check is true, otherwise it becomes
       * null.
       */
      fun toObject(proto: zzrf): AppIcon {
        return AppIcon(
          url = if (proto.zza()) proto.zzb() else null,
          darkThemeUrl = if (proto.zzc()) proto.zzd() else null,
          dimensions = if (proto.zzf()) proto.zzg().let { Dimensions.toObject(it) } else null,
        )
      }
    }
  }

  /** Dimensions of an image. */
  data class Dimensions
  private constructor(
    /** Height of the image. */
    val height: ULong,
    /** Width of the image. */
    val width: ULong,
  ) {

    public fun toProto(): zzri {
      return zzri.zzc()
        .also {
          // Values above Long.MAX_VALUE wrap to negative, for example 2^63 becomes Long.MIN_VALUE;
          // toObject reverses this.
          it.zza(height.toLong())
          it.zzb(width.toLong())
        }
        .zzJ() as zzri
    }

    companion object {
      fun toObject(proto: zzri): Dimensions {
        // toULong keeps the bits, so -1 reads back as 18446744073709551615.
        return Dimensions(height = proto.zza().toULong(), width = proto.zzb().toULong())
      }
    }
  }

  public fun toProto(): zzrd {
    return zzrd.zzj()
      .also { metadataBuilder: zzrb ->
        metadataBuilder.zza(applicationId)
        metadataBuilder.zzb(appName)
        metadataBuilder.zze(publisher.toProto())
        metadataBuilder.zzf(onlyShowIfInstalled)
        // The icon and tagline are optional and are set only when present; the other fields are
        // always set.
        icon?.let { metadataBuilder.zzc(it.toProto()) }
        tagline?.let { metadataBuilder.zzd(it) }
      }
      .zzJ() as zzrd
  }

  public companion object {
    /**
     * An unmatched publisher becomes UNKNOWN, and an absent icon or tagline becomes null.
     */
    public fun toObject(proto: zzrd): ApkPackageData {
      return ApkPackageData(
        applicationId = proto.zza(),
        appName = proto.zzb(),
        icon = if (proto.zzc()) AppIcon.toObject(proto.zzd()) else null,
        tagline = if (proto.zzf()) proto.zzg() else null,
        publisher = Publisher.fromProto(proto.zzh()),
        onlyShowIfInstalled = proto.zzi(),
      )
    }
  }
}
