package com.google.home.google

import com.google.android.gms.internal.home.DisplayText
import com.google.android.gms.internal.home.ImageLink
import com.google.android.gms.internal.home.ApkPackageDataProtoBuilder
import com.google.android.gms.internal.home.AppPublisherProto
import com.google.android.gms.internal.home.ApkPackageDataProto
import com.google.android.gms.internal.home.AppIconProtoBuilder
import com.google.android.gms.internal.home.AppIconProto
import com.google.android.gms.internal.home.AppIconDimensionsProto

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
  val tagline: DisplayText?,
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
  public enum class Publisher(public val proto: AppPublisherProto) {
    UNKNOWN(AppPublisherProto.UNKNOWN),
    GOOGLE_HOME(AppPublisherProto.GOOGLE_HOME),
    HANDSET_MANUFACTURER(AppPublisherProto.HANDSET_MANUFACTURER),
    VENDOR_OWNED(AppPublisherProto.VENDOR_OWNED);

    public fun toProto(): AppPublisherProto = proto

    public companion object {
      /** Returns the publisher for [proto], or [UNKNOWN] if none matches. */
      public fun fromProto(proto: AppPublisherProto): Publisher {
        // A proto value with no matching entry maps to UNKNOWN instead of throwing.
        return values().find { it.proto == proto } ?: UNKNOWN
      }
    }
  }

  data class AppIcon(
    val url: ImageLink?,
    val darkThemeUrl: ImageLink?,
    val dimensions: Dimensions?,
  ) {
    public fun toProto(): AppIconProto {
      // Each optional part is set only when non-null, so it stays unset in the proto.
      return AppIconProto.zzh().also { appIconBuilder: AppIconProtoBuilder ->
        url?.let { appIconBuilder.zza(it) }
        darkThemeUrl?.let { appIconBuilder.zzb(darkThemeUrl) }
        dimensions?.let { appIconBuilder.zzc(it.toProto()) }
      }
        .zzJ() as AppIconProto
    }

    internal companion object {
      /**
       * Each optional field is read only when its preceding check is true, otherwise it becomes
       * null.
       */
      fun toObject(proto: AppIconProto): AppIcon {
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

    public fun toProto(): AppIconDimensionsProto {
      return AppIconDimensionsProto.zzc()
        .also {
          // Values above Long.MAX_VALUE wrap to negative, for example 2^63 becomes Long.MIN_VALUE;
          // toObject reverses this.
          it.zza(height.toLong())
          it.zzb(width.toLong())
        }
        .zzJ() as AppIconDimensionsProto
    }

    companion object {
      fun toObject(proto: AppIconDimensionsProto): Dimensions {
        // toULong keeps the bits, so -1 reads back as 18446744073709551615.
        return Dimensions(height = proto.zza().toULong(), width = proto.zzb().toULong())
      }
    }
  }

  public fun toProto(): ApkPackageDataProto {
    return ApkPackageDataProto.zzj()
      .also { metadataBuilder: ApkPackageDataProtoBuilder ->
        metadataBuilder.zza(applicationId)
        metadataBuilder.zzb(appName)
        metadataBuilder.zze(publisher.toProto())
        metadataBuilder.zzf(onlyShowIfInstalled)
        // The icon and tagline are optional and are set only when present; the other fields are
        // always set.
        icon?.let { metadataBuilder.zzc(it.toProto()) }
        tagline?.let { metadataBuilder.zzd(it) }
      }
      .zzJ() as ApkPackageDataProto
  }

  public companion object {
    /**
     * An unmatched publisher becomes UNKNOWN, and an absent icon or tagline becomes null.
     */
    public fun toObject(proto: ApkPackageDataProto): ApkPackageData {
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
