package com.google.home.google

import com.google.android.gms.internal.home.BlindsDeviceTypeProto
import com.google.android.gms.internal.home.BridgeDeviceTypeProto
import com.google.android.gms.internal.home.ChipSetupProtoBuilder
import com.google.android.gms.internal.home.EntertainmentDeviceTypeProto
import com.google.android.gms.internal.home.HubDeviceTypeProto
import com.google.android.gms.internal.home.HvacDeviceTypeProto
import com.google.android.gms.internal.home.LightDeviceTypeProto
import com.google.android.gms.internal.home.LockDeviceTypeProto
import com.google.android.gms.internal.home.MiscDeviceTypeProto
import com.google.android.gms.internal.home.PlugDeviceTypeProto
import com.google.android.gms.internal.home.PumpDeviceTypeProto
import com.google.android.gms.internal.home.SensorDeviceTypeProto
import com.google.android.gms.internal.home.SwitchDeviceTypeProto
import com.google.android.gms.internal.home.ThermostatDeviceTypeProto
import com.google.android.gms.internal.home.ChipSetupProto

/**
 * Represents a Chip device to be set up.
 *
 * It contains all information necessary to set up a Chip device.
 *
 * @property productName The name of the product.
 * @property productDescription The description of the product.
 * @property androidPackageName The package name of the Android app.
 * @property productBeforeImage The initial setup image.
 * @property productAfterImage The after setup image.
 * @property instructionalVideo The URL to instructional video.
 * @property customerSupportUrl The URL to customer support.
 * @property privacyPolicyUrl The URL to privacy policy.
 * @property customInstructions Custom setup instructions.
 * @property deviceType The device type of the product.
 */
data class ChipSetup(
  val productName: String,
  val productDescription: String,
  val androidPackageName: String,
  val productBeforeImage: Resource?,
  val productAfterImage: Resource?,
  val instructionalVideo: String,
  val customerSupportUrl: String,
  val privacyPolicyUrl: String,
  val customInstructions: CustomInstructions?,
  val deviceType: DeviceType?,
) {
  /** Device type of the product. */
  sealed class DeviceType {
    /**
     * Each subtype calls exactly one setter on the builder. The case number read back in fromProto
     * must match that setter.
     */
    abstract fun setToProto(builder: ChipSetupProtoBuilder)

    /** The blinds device type. */
    object Blinds : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzj(BlindsDeviceTypeProto.zza())
      }
    }

    /** The bridge device type. */
    object Bridge : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzk(BridgeDeviceTypeProto.zza())
      }
    }

    /** The entertainment device type. */
    object Entertainment : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzl(EntertainmentDeviceTypeProto.zza())
      }
    }

    /** The hub device type. */
    object Hub : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzm(HubDeviceTypeProto.zza())
      }
    }

    /** The HVAC device type. */
    object Hvac : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzn(HvacDeviceTypeProto.zza())
      }
    }

    /** The light device type. */
    object Light : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzo(LightDeviceTypeProto.zza())
      }
    }

    /** The lock device type. */
    object Lock : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzp(LockDeviceTypeProto.zza())
      }
    }

    /** The misc device type. */
    object Misc : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzq(MiscDeviceTypeProto.zza())
      }
    }

    /** The plug device type. */
    object Plug : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzr(PlugDeviceTypeProto.zza())
      }
    }

    /** The pump device type. */
    object Pump : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzs(PumpDeviceTypeProto.zza())
      }
    }

    /** The sensor device type. */
    object Sensor : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzt(SensorDeviceTypeProto.zza())
      }
    }

    /** The switch device type. */
    object Switch : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzu(SwitchDeviceTypeProto.zza())
      }
    }

    /** The thermostat device type. */
    object Thermostat : DeviceType() {
      override fun setToProto(builder: ChipSetupProtoBuilder) {
        builder.zzv(ThermostatDeviceTypeProto.zza())
      }
    }

    companion object {
      /** Maps the proto's device type case number to a device type; unset gives null. */
      fun fromProto(proto: ChipSetupProto): DeviceType? =
        when (proto.zzM()) {
          // These numbers must stay in step with the setter each object calls in setToProto, or a
          // type will not survive a round trip. A new type needs both a branch here and an object.
          1 -> Blinds
          2 -> Bridge
          3 -> Entertainment
          4 -> Hub
          5 -> Hvac
          6 -> Light
          7 -> Lock
          8 -> Misc
          9 -> Plug
          10 -> Pump
          11 -> Sensor
          12 -> Switch
          13 -> Thermostat
          else -> null
        }
    }
  }

  companion object {
    /**
     * The image and instruction fields become null when their check on the proto fails. The string
     * fields are copied as they are.
     */
    fun toObject(proto: ChipSetupProto): ChipSetup =
      ChipSetup(
        productName = proto.zza(),
        productDescription = proto.zzb(),
        androidPackageName = proto.zzc(),
        productBeforeImage =
          if (proto.zzd()) with(Resource) { proto.zzf().toObject() } else null,
        productAfterImage =
          if (proto.zzg()) with(Resource) { proto.zzh().toObject() } else null,
        instructionalVideo = proto.zzi(),
        customerSupportUrl = proto.zzj(),
        privacyPolicyUrl = proto.zzk(),
        customInstructions =
          if (proto.zzl()) with(CustomInstructions) { proto.zzm().toObject() } else null,
        deviceType = DeviceType.fromProto(proto),
      )
  }

  /**
   * The six string fields are always written, even when empty. The built message is cast back to
   * ChipSetupProto.
   */
  fun toProto(): ChipSetupProto =
    ChipSetupProto.zzn()
      .apply {
        // Setter names do not line up with the getter names used in toObject. For example, zzf
        // here writes instructionalVideo, while zzf there reads productBeforeImage. Pair fields by
        // property, not by method name.
        zza(this@ChipSetup.productName)
        zzb(this@ChipSetup.productDescription)
        zzc(this@ChipSetup.androidPackageName)
        zzf(this@ChipSetup.instructionalVideo)
        zzg(this@ChipSetup.customerSupportUrl)
        zzh(this@ChipSetup.privacyPolicyUrl)
        // Optional fields are written only when non-null, so the checks in toObject turn them back
        // into null.
        this@ChipSetup.productBeforeImage?.let { zzd(it.toProto()) }
        this@ChipSetup.productAfterImage?.let { zze(it.toProto()) }
        this@ChipSetup.customInstructions?.let { zzi(it.toProto()) }
        // The apply receiver is the builder, so each object writes its own case. A null type
        // writes nothing, and fromProto maps that back to null.
        this@ChipSetup.deviceType?.setToProto(this)
      }
      .zzJ() as ChipSetupProto
}
