/*
 * Defines the SmokeCoAlarmSettings cluster: four optional, settable settings, the global
 * attributes, and the PathlightSensitivity enum. Attributes.Adapter reads a payload into
 * AttributesImpl, building attributeList from what was present, and writes full values.
 * MutableAttributes layers pending changes over a read copy, and its own adapter writes just those
 * changes. Under strictOperationValidation both adapters check attributeList: the full write skips
 * settings that are not listed, and the change write throws for them.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the SmokeCoAlarmSettings cluster. */
object SmokeCoAlarmSettingsTrait {
  /**
   * The cluster id that both adapters wrap and unwrap payloads with.
   */
  val id: ClusterId = ClusterId(0x6006FD05u, "SmokeCoAlarmSettings")

  /**
   * The four settings are nullable: null means the read found them absent or null.
   */
  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SmokeCoAlarmSettings.Attribute.structDescriptor

    val pathlightSensitivity: SmokeCoAlarmSettingsTrait.PathlightSensitivity?
    val enableNightlyPromise: Boolean?
    val enableSteamCheck: Boolean?
    val enableHeadsUpAlert: Boolean?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Unknown tags and absent settings both give null, so null alone does not tell them apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        SmokeCoAlarmSettings.Attribute.pathlightSensitivity.tag -> pathlightSensitivity
        SmokeCoAlarmSettings.Attribute.enableNightlyPromise.tag -> enableNightlyPromise
        SmokeCoAlarmSettings.Attribute.enableSteamCheck.tag -> enableSteamCheck
        SmokeCoAlarmSettings.Attribute.enableHeadsUpAlert.tag -> enableHeadsUpAlert
        SmokeCoAlarmSettings.Attribute.generatedCommandList.tag -> generatedCommandList
        SmokeCoAlarmSettings.Attribute.acceptedCommandList.tag -> acceptedCommandList
        SmokeCoAlarmSettings.Attribute.attributeList.tag -> attributeList
        SmokeCoAlarmSettings.Attribute.featureMap.tag -> featureMap
        SmokeCoAlarmSettings.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Example: a payload with tag 1 set to true and tag 3 null yields enableNightlyPromise true,
       * enableHeadsUpAlert null, and attributeList 1, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        val pathlightSensitivity = payload.enum(SmokeCoAlarmSettingsTrait.PathlightSensitivity.adapter).getOptionalNullable(0u, "PathlightSensitivity")
        // A setting that is present but null is treated like an absent one and left out of the
        // list.
        if (pathlightSensitivity.isPresent && pathlightSensitivity.value != null) attributeList.add(0u)
        val enableNightlyPromise = payload.boolean.getOptionalNullable(1u, "EnableNightlyPromise")
        if (enableNightlyPromise.isPresent && enableNightlyPromise.value != null) attributeList.add(1u)
        val enableSteamCheck = payload.boolean.getOptionalNullable(2u, "EnableSteamCheck")
        if (enableSteamCheck.isPresent && enableSteamCheck.value != null) attributeList.add(2u)
        val enableHeadsUpAlert = payload.boolean.getOptionalNullable(3u, "EnableHeadsUpAlert")
        if (enableHeadsUpAlert.isPresent && enableHeadsUpAlert.value != null) attributeList.add(3u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // 0xFFFB is listed without being read; the list is rebuilt on every read.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // An absent setting becomes null here.
        return AttributesImpl(
          pathlightSensitivity.getOrNull(),
          enableNightlyPromise.getOrNull(),
          enableSteamCheck.getOrNull(),
          enableHeadsUpAlert.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes only pending changes and no
        // global attributes.
        if (value is MutableAttributes) {
          MutableAttributes.Adapter.write(writer, value)
          return
        }
        writer.wrapPayload(id)
        // Without strict validation all four settings are written, null or not; with it, only
        // those listed in attributeList are written. So with the default attribute list, which
        // holds only global tags, a strict write sends none of the four.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(SmokeCoAlarmSettingsTrait.PathlightSensitivity.adapter).write(0u, value.pathlightSensitivity)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.boolean.write(1u, value.enableNightlyPromise)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.boolean.write(2u, value.enableSteamCheck)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.boolean.write(3u, value.enableHeadsUpAlert)
        }
        // The global attributes are always written, whatever the validation mode.
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * Open so that MutableAttributes can override the setting getters. The default attributeList
   * holds only the global tags, so a default instance supports none of the four settings.
   */
  open class AttributesImpl(
    override val pathlightSensitivity: SmokeCoAlarmSettingsTrait.PathlightSensitivity? = null,
    override val enableNightlyPromise: Boolean? = null,
    override val enableSteamCheck: Boolean? = null,
    override val enableHeadsUpAlert: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Compares against any Attributes through its getters, so a MutableAttributes is compared by
     * its effective values, pending changes included.
     */
    override fun equals(other: Any?): Boolean =
      other is Attributes && pathlightSensitivity == other.pathlightSensitivity &&
        enableNightlyPromise == other.enableNightlyPromise &&
        enableSteamCheck == other.enableSteamCheck &&
        enableHeadsUpAlert == other.enableHeadsUpAlert &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision

    /**
     * Hashes the same nine values that equals compares, using List.hashCode.
     */
    override fun hashCode(): Int = listOf<Any?>(pathlightSensitivity, enableNightlyPromise, enableSteamCheck, enableHeadsUpAlert, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String =
      "SmokeCoAlarmSettings(pathlightSensitivity=$pathlightSensitivity, enableNightlyPromise=$enableNightlyPromise, enableSteamCheck=$enableSteamCheck, enableHeadsUpAlert=$enableHeadsUpAlert, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The attributes with the settable ones changed; only the changed ones are written. */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.pathlightSensitivity, attributes.enableNightlyPromise, attributes.enableSteamCheck, attributes.enableHeadsUpAlert, attributes.generatedCommandList, attributes.acceptedCommandList, attributes.attributeList, attributes.featureMap, attributes.clusterRevision) {
    /**
     * Null means unchanged: the getter falls back to the copied value and the adapter writes
     * nothing for this field. The setter takes no null, so a pending value cannot be cleared back.
     */
    internal var _pathlightSensitivity: SmokeCoAlarmSettingsTrait.PathlightSensitivity? = null

    override val pathlightSensitivity: SmokeCoAlarmSettingsTrait.PathlightSensitivity?
      get() = _pathlightSensitivity ?: super.pathlightSensitivity

    /**
     * Setting the same value the copy already holds still counts as a change and is written.
     */
    fun setPathlightSensitivity(value: SmokeCoAlarmSettingsTrait.PathlightSensitivity) {
      _pathlightSensitivity = value
    }

    internal var _enableNightlyPromise: Boolean? = null

    override val enableNightlyPromise: Boolean?
      get() = _enableNightlyPromise ?: super.enableNightlyPromise

    fun setEnableNightlyPromise(value: Boolean) {
      _enableNightlyPromise = value
    }

    internal var _enableSteamCheck: Boolean? = null

    override val enableSteamCheck: Boolean?
      get() = _enableSteamCheck ?: super.enableSteamCheck

    fun setEnableSteamCheck(value: Boolean) {
      _enableSteamCheck = value
    }

    internal var _enableHeadsUpAlert: Boolean? = null

    override val enableHeadsUpAlert: Boolean?
      get() = _enableHeadsUpAlert ?: super.enableHeadsUpAlert

    fun setEnableHeadsUpAlert(value: Boolean) {
      _enableHeadsUpAlert = value
    }

    /**
     * Also requires the other object to be a MutableAttributes. The comparison uses the getters,
     * so two copies with equal effective values are equal even when different fields are pending.
     */
    override fun equals(other: Any?): Boolean = other is MutableAttributes && super.equals(other)

    override fun hashCode(): Int = super.hashCode()

    companion object Adapter : StructAdapter<MutableAttributes> {
      // Wraps a fresh read, so no change is pending.
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      // Writes only the pending fields, in tag order 0u to 3u. Under strict validation, a pending
      // field that is not in attributeList throws invalidArgument naming it, after earlier fields
      // have already gone to the writer. For example, if attributeList holds 1u as its only
      // setting tag, pending nightly promise and steam check write tag 1u and then throw for
      // enableSteamCheck.
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        value._pathlightSensitivity?.let {
          if (writer.strictOperationValidation && 0u !in value.attributeList) {
            throw HomeException.invalidArgument("pathlightSensitivity")
          }
          writer.enum(SmokeCoAlarmSettingsTrait.PathlightSensitivity.adapter).write(0u, it)
        }
        value._enableNightlyPromise?.let {
          if (writer.strictOperationValidation && 1u !in value.attributeList) {
            throw HomeException.invalidArgument("enableNightlyPromise")
          }
          writer.boolean.write(1u, it)
        }
        value._enableSteamCheck?.let {
          if (writer.strictOperationValidation && 2u !in value.attributeList) {
            throw HomeException.invalidArgument("enableSteamCheck")
          }
          writer.boolean.write(2u, it)
        }
        value._enableHeadsUpAlert?.let {
          if (writer.strictOperationValidation && 3u !in value.attributeList) {
            throw HomeException.invalidArgument("enableHeadsUpAlert")
          }
          writer.boolean.write(3u, it)
        }
      }
    }
  }

  /**
   * Each constant's value is its wire number; UnknownValue uses ULong.MAX_VALUE, outside the 0 to
   * 3 that the other constants use.
   */
  enum class PathlightSensitivity(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every constant reports the trait id of this cluster's id.
     */
    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "PathlightSensitivity"

    companion object {
      /**
       * Built over all five constants, UnknownValue included.
       */
      val adapter: EnumAdapter<PathlightSensitivity> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "PathlightSensitivity"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }
}
