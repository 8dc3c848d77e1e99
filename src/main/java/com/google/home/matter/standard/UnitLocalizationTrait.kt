/*
 * Defines the data model of the UnitLocalization cluster: the temperature unit enum, the attribute
 * set as an interface, a plain implementation and a mutable subclass, plus adapters that move each
 * between the cluster payload and Kotlin objects. A read builds AttributesImpl and records which
 * cluster attributes were present. A full write consults that record under strict validation, and
 * a mutable write sends only fields assigned since the copy was made. The full adapter reads and
 * writes the global attributes (tags 65528 and up) every time.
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

/** Types of the UnitLocalization cluster (0x2d). */
object UnitLocalizationTrait {
  /**
   * Id 45 together with its cluster name. TempUnitEnum builds its trait id from ClusterId(45u)
   * without the name.
   */
  val id: ClusterId = ClusterId(45u, "UnitLocalization")

  /**
   * Each unit carries its wire value. UnknownValue sits at ULong.MAX_VALUE, far from the 0 to 2
   * used by the named units. All four entries share this cluster's trait id and the type name used
   * in descriptions.
   */
  enum class TempUnitEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(45u).traitId,
    override val typeName: String = "TempUnitEnum",
  ) : ClusterEnum {
    Fahrenheit(0uL),
    Celsius(1uL),
    Kelvin(2uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the snake-upper form of the type name to the entry name with an underscore, keeping
    // the entry name's own casing.
    fun toDescription(): String = "${"TempUnitEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * The adapter and the descriptor are both built from the full entry list, UnknownValue
       * included.
       */
      val adapter: EnumAdapter<TempUnitEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TempUnitEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Tags 0u and 1u are the cluster's own attributes. 65528u to 65533u are the global ones, of
   * which only featureMap and clusterRevision are scalars.
   */
  interface Attributes : ClusterStruct {
    val temperatureUnit: UnitLocalizationTrait.TempUnitEnum?
    val supportedTemperatureUnits: List<UnitLocalizationTrait.TempUnitEnum>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every instance, mutable or not, reports the struct descriptor of UnitLocalization.Attribute.
     */
    override val descriptor: StructDescriptor get() = UnitLocalization.Attribute.structDescriptor

    /**
     * Maps a tag to its attribute. An unlisted tag such as 65530u gives null, the same result as
     * an unset temperatureUnit, so null alone cannot tell the two apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> temperatureUnit
        1u -> supportedTemperatureUnits
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads fields in ascending tag order, which is what keeps the built attributeList sorted.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each cluster attribute is read as optional. Its tag goes into attributeList only when
        // isPresent holds, and getOrNull below turns an absent one into null.
        val temperatureUnit = payload.enum(UnitLocalizationTrait.TempUnitEnum.adapter).getOptionalNullable(0u, "TemperatureUnit")
        if (temperatureUnit.isPresent) attributeList.add(0u)
        val supportedTemperatureUnits = payload.enum(UnitLocalizationTrait.TempUnitEnum.adapter).getOptionalNullableList(1u, "SupportedTemperatureUnits")
        if (supportedTemperatureUnits.isPresent) attributeList.add(1u)
        // The global lists use get rather than an optional getter, so the payload is expected to
        // carry them.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global tags are appended whatever the payload holds, and the payload's own
        // attributeList (65531) is never read. When only TemperatureUnit came in, the result is
        // [0u, 65528u, 65529u, 65531u, 65532u, 65533u].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          temperatureUnit.getOrNull(),
          supportedTemperatureUnits.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Without strict validation, both cluster attributes are written even when null. The global
       * attributes are written unconditionally.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(UnitLocalizationTrait.TempUnitEnum.adapter).write(0u, value.temperatureUnit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(UnitLocalizationTrait.TempUnitEnum.adapter).writeList(1u, value.supportedTemperatureUnits)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList goes out as stored, so a snapshot built by read sends the presence list
        // computed there.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give an empty snapshot whose attributeList still names all seven tags. Under
   * strict validation, a default instance therefore writes both cluster attributes.
   */
  open class AttributesImpl(
    override val temperatureUnit: UnitLocalizationTrait.TempUnitEnum? = null,
    override val supportedTemperatureUnits: List<UnitLocalizationTrait.TempUnitEnum>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each property from any Attributes, such as a MutableAttributes or a trait that
     * delegates to one.
     */
    constructor(other: Attributes) : this(other.temperatureUnit, other.supportedTemperatureUnits, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only this class, and compares lists by content. A
     * MutableAttributes copy equals its source while the values match, whatever its written set
     * holds.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && temperatureUnit == other.temperatureUnit && supportedTemperatureUnits == other.supportedTemperatureUnits && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values through a list, so the hash agrees with equals.
     */
    override fun hashCode(): Int =
      listOf<Any?>(temperatureUnit, supportedTemperatureUnits, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "UnitLocalization(temperatureUnit=$temperatureUnit, supportedTemperatureUnits=$supportedTemperatureUnits, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags assigned since construction. It starts empty, so a fresh copy writes nothing
     * through the mutable adapter.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * The initializer stores straight into the backing field without running the setter, so
     * copying the value leaves written empty. Only a later assignment, even of the same value,
     * adds 0u.
     */
    override var temperatureUnit: UnitLocalizationTrait.TempUnitEnum? = attributes.temperatureUnit
      set(value) { field = value; written.add(0u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through the full attribute adapter and then copies, so the result starts with an
       * empty written set.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        // Only TemperatureUnit can be sent this way, since no other property here is overridden to
        // track writes. Other fields and the global attributes are never written by this adapter.
        if (0u in value.written) writer.enum(UnitLocalizationTrait.TempUnitEnum.adapter).write(0u, value.temperatureUnit)
      }
    }
  }

}
