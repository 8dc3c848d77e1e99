/*
 * Defines the cluster id, its three value enums, and the Attributes shape with the adapters that
 * read it from and write it to a cluster payload. Reading yields an AttributesImpl whose
 * attributeList is rebuilt from which optional attributes were present. Writing sends every
 * attribute or, under strict validation, only the listed enum ones plus the fixed five.
 * MutableAttributes copies a snapshot and records which of its three writable properties were
 * assigned. Its own adapter writes only those, and that is the path update in the impl takes.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the ThermostatUserInterfaceConfiguration cluster (0x204). */
object ThermostatUserInterfaceConfigurationTrait {
  /**
   * The same numeric id also feeds the traitId default of every enum below.
   */
  val id: ClusterId = ClusterId(516u, "ThermostatUserInterfaceConfiguration")

  /**
   * Each entry's value is its wire number. UnknownValue sits at ULong.MAX_VALUE, far from the real
   * values 0 and 1.
   */
  enum class TemperatureDisplayModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(516u).traitId,
    override val typeName: String = "TemperatureDisplayModeEnum",
  ) : ClusterEnum {
    Celsius(0uL),
    Fahrenheit(1uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the constant name with an underscore; the constant part
    // keeps its own case.
    fun toDescription(): String = "${"TemperatureDisplayModeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values() in declaration order, so adding an entry here changes what both the
       * adapter and enumDescriptor know.
       */
      val adapter: EnumAdapter<TemperatureDisplayModeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TemperatureDisplayModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * NoLockout is 0 and Lockout1 to Lockout5 carry values 1 to 5; UnknownValue again takes
   * ULong.MAX_VALUE.
   */
  enum class KeypadLockoutEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(516u).traitId,
    override val typeName: String = "KeypadLockoutEnum",
  ) : ClusterEnum {
    NoLockout(0uL),
    Lockout1(1uL),
    Lockout2(2uL),
    Lockout3(3uL),
    Lockout4(4uL),
    Lockout5(5uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"KeypadLockoutEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<KeypadLockoutEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "KeypadLockoutEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Two real values, 0 for permitted and 1 for denied, plus UnknownValue at ULong.MAX_VALUE.
   */
  enum class ScheduleProgrammingVisibilityEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(516u).traitId,
    override val typeName: String = "ScheduleProgrammingVisibilityEnum",
  ) : ClusterEnum {
    ScheduleProgrammingPermitted(0uL),
    ScheduleProgrammingDenied(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ScheduleProgrammingVisibilityEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ScheduleProgrammingVisibilityEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ScheduleProgrammingVisibilityEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The read-only view shared by AttributesImpl, MutableAttributes and the trait impl that
   * delegates to it. The three enum attributes may be null; the rest may not.
   */
  interface Attributes : ClusterStruct {
    val temperatureDisplayMode: ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum?
    val keypadLockout: ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum?
    val scheduleProgrammingVisibility: ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ThermostatUserInterfaceConfiguration.Attribute.structDescriptor

    /**
     * An unknown tag and a null enum attribute both return null, so a caller cannot tell them
     * apart through this lookup.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> temperatureDisplayMode
        1u -> keypadLockout
        2u -> scheduleProgrammingVisibility
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload, since it removes the cluster wrapper that write adds with
        // wrapPayload.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps an absent tag apart from a tag present with a null value. Both
        // end as null in the result, but only presence adds the tag to attributeList.
        val temperatureDisplayMode = payload.enum(ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum.adapter).getOptionalNullable(0u, "TemperatureDisplayMode")
        if (temperatureDisplayMode.isPresent) attributeList.add(0u)
        val keypadLockout = payload.enum(ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum.adapter).getOptionalNullable(1u, "KeypadLockout")
        if (keypadLockout.isPresent) attributeList.add(1u)
        val scheduleProgrammingVisibility = payload.enum(ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum.adapter).getOptionalNullable(2u, "ScheduleProgrammingVisibility")
        if (scheduleProgrammingVisibility.isPresent) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // These five tags are always added, and the payload's own value under 65531 is never read.
        // Example: a payload holding only tags 0 and 2 yields attributeList [0, 2, 65528, 65529,
        // 65531, 65532, 65533], so keypadLockout then counts as unsupported.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          temperatureDisplayMode.getOrNull(),
          keypadLockout.getOrNull(),
          scheduleProgrammingVisibility.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Without strict validation, all three enum attributes are written even when they are
        // null.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum.adapter).write(0u, value.temperatureDisplayMode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum.adapter).write(1u, value.keypadLockout)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum.adapter).write(2u, value.scheduleProgrammingVisibility)
        }
        // These five are written with no check, so every write through this adapter carries the
        // two command lists, attributeList, featureMap and clusterRevision.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty instance: null enums, empty command lists, zero numbers, and an
   * attributeList naming all eight tags. A default-built instance therefore supports every
   * attribute.
   */
  open class AttributesImpl(
    override val temperatureDisplayMode: ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum? = null,
    override val keypadLockout: ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum? = null,
    override val scheduleProgrammingVisibility: ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes all eight values from any Attributes, field by field; MutableAttributes uses it to
     * start from a snapshot.
     */
    constructor(other: Attributes) : this(other.temperatureDisplayMode, other.keypadLockout, other.scheduleProgrammingVisibility, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and ignores the runtime class. A
     * MutableAttributes and a plain AttributesImpl with the same values are therefore equal, and
     * the written set plays no part.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && temperatureDisplayMode == other.temperatureDisplayMode && keypadLockout == other.keypadLockout && scheduleProgrammingVisibility == other.scheduleProgrammingVisibility && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight values in the same order that equals compares, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(temperatureDisplayMode, keypadLockout, scheduleProgrammingVisibility, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ThermostatUserInterfaceConfiguration(temperatureDisplayMode=$temperatureDisplayMode, keypadLockout=$keypadLockout, scheduleProgrammingVisibility=$scheduleProgrammingVisibility, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags of the properties assigned since construction; the adapter below writes
     * exactly these.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * The initializer sets the backing field without running the setter, so a fresh copy has
     * nothing in written. Any later assignment adds tag 0, even one that repeats the same value or
     * sets null.
     */
    override var temperatureDisplayMode: ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum? = attributes.temperatureDisplayMode
      set(value) { field = value; written.add(0u) }

    override var keypadLockout: ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum? = attributes.keypadLockout
      set(value) { field = value; written.add(1u) }

    override var scheduleProgrammingVisibility: ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum? = attributes.scheduleProgrammingVisibility
      set(value) { field = value; written.add(2u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Goes through Attributes.Adapter, so the result has an empty written set, and writing it
       * straight back would send only the wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Unlike Attributes.Adapter.write, this ignores strictOperationValidation and attributeList,
       * and it sends no list or number attributes. Example: after keypadLockout = Lockout2 is set,
       * only tag 1 is written.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (0u in value.written) writer.enum(ThermostatUserInterfaceConfigurationTrait.TemperatureDisplayModeEnum.adapter).write(0u, value.temperatureDisplayMode)
        if (1u in value.written) writer.enum(ThermostatUserInterfaceConfigurationTrait.KeypadLockoutEnum.adapter).write(1u, value.keypadLockout)
        if (2u in value.written) writer.enum(ThermostatUserInterfaceConfigurationTrait.ScheduleProgrammingVisibilityEnum.adapter).write(2u, value.scheduleProgrammingVisibility)
      }
    }
  }

}
