/*
 * Defines how one cluster's attributes are held and serialized. The Attributes interface exposes
 * the values and maps tag ids to them. Its Adapter companion reads them from a cluster payload
 * into an AttributesImpl and writes any Attributes back out. ChangeIndication and
 * FilterMonitoringFeature supply the typed enum and bitmap values, each with an adapter and a
 * descriptor. read unwraps and write wraps the payload against the same cluster id before touching
 * any field.
 */
package com.google.home.google

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import kotlin.ULong
import kotlin.UInt
import kotlin.UShort

@Suppress("UNUSED", "EnumEntryName")
object PreFilterMonitoringTrait {
  /**
   * Shared cluster identity: read and write check and stamp payloads with it, and the enum and
   * bitmap below derive their trait id from the same number.
   */
  val id: ClusterId = ClusterId(1611070524u, "PreFilterMonitoring")

  interface Attributes : ClusterStruct {
    // Optional attribute that may be null; read leaves it null unless the payload supplies a
    // value.
    val condition: UInt?

    val changeIndication: ChangeIndication?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = PreFilterMonitoring.Attribute.structDescriptor

    // Maps a tag to its value through the tags in PreFilterMonitoring.Attribute. An unknown tag
    // gives null, so a null result cannot be told apart from a null condition or changeIndication.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        PreFilterMonitoring.Attribute.condition.tag -> condition
        PreFilterMonitoring.Attribute.changeIndication.tag -> changeIndication
        PreFilterMonitoring.Attribute.generatedCommandList.tag -> generatedCommandList
        PreFilterMonitoring.Attribute.acceptedCommandList.tag -> acceptedCommandList
        PreFilterMonitoring.Attribute.attributeList.tag -> attributeList
        PreFilterMonitoring.Attribute.featureMap.tag -> featureMap
        PreFilterMonitoring.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    // Converts between the payload form and Attributes. Read and write use the same tag numbers,
    // so changing one side needs the same change on the other.
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(PreFilterMonitoringTrait.id)
        val payload = reader.readPayload()
        // Ids of the attributes found in the payload; becomes the attribute list.
        val attributeList = mutableListOf<UInt>()

        // Condition's id joins the attribute list only when the field is present and non-null. A
        // present-but-null value is treated as unsupported. For example, tag 0 holding 5 gives
        // condition 5 and a list starting with 0.
        val conditionValue = payload.uint.getOptionalNullable(0u, "Condition")
        if (conditionValue.isPresent && conditionValue.value != null) {
          attributeList.add(0u)
        }
        val condition = conditionValue.getOrNull()

        val changeIndicationValue =
          payload.enum(ChangeIndication.adapter).getOptionalNullable(1u, "ChangeIndication")
        if (changeIndicationValue.isPresent && changeIndicationValue.value != null) {
          attributeList.add(1u)
        }
        val changeIndication = changeIndicationValue.getOrNull()

        // The command lists, feature map and revision are read as required fields, and their ids
        // are appended unconditionally.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        attributeList.add(65528u)

        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList.add(65529u)

        // 65531 is the attribute list's own id and is added without reading the payload. For
        // example, when only condition was present the result is [0, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.add(65531u)

        val featureMap = payload.uint.get(65532u, "FeatureMap")
        attributeList.add(65532u)

        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList.add(65533u)

        // Arguments are positional and must follow the constructor's field order.
        return AttributesImpl(
          condition,
          changeIndication,
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(PreFilterMonitoringTrait.id)
        // In strict mode an optional attribute is written only if its id is listed. Otherwise it
        // is written even when its value is null.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.uint.write(0u, value.condition)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(ChangeIndication.adapter).write(1u, value.changeIndication)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The stored attribute list is written as given, not recomputed from which fields are
        // non-null.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an instance that claims every attribute id but has null optional values,
   * empty command lists, and zero feature map and revision.
   */
  open class AttributesImpl(
    override val condition: UInt? = null,
    override val changeIndication: ChangeIndication? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        0UL.toUInt(),
        1UL.toUInt(),
        65528UL.toUInt(),
        65529UL.toUInt(),
        65531UL.toUInt(),
        65532UL.toUInt(),
        65533UL.toUInt(),
      ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {

    /**
     * Builds an instance from any Attributes implementation, taking each field as it is.
     */
    constructor(
      other: Attributes
    ) : this(
      other.condition,
      other.changeIndication,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Data-class-style copy: each omitted argument keeps this instance's value.
     */
    fun copy(
      condition: UInt? = this.condition,
      changeIndication: ChangeIndication? = this.changeIndication,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        condition,
        changeIndication,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    /**
     * Compares field by field against any Attributes, not only AttributesImpl, so another
     * implementation with the same values is equal. Lists compare by content.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (condition != other.condition) return false
      if (changeIndication != other.changeIndication) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Hashes the same seven fields as equals with the 31-multiplier scheme, with null optionals
     * counting as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (condition?.hashCode() ?: 0)
      result = 31 * result + (changeIndication?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "PreFilterMonitoring(condition=$condition, changeIndication=$changeIndication, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * This is the same object as Attributes.Adapter, so its read returns an AttributesImpl.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Each entry carries its wire value. traitId and typeName default to the cluster's trait id and
   * a fixed type name.
   */
  enum class ChangeIndication(
    override val value: ULong,
    override val traitId: String = ClusterId(1611070524u).traitId,
    override val typeName: String = "ChangeIndication",
  ) : ClusterEnum {
    Unspecified(0UL),
    Ok(1UL),
    Warning(2UL),
    Critical(3UL),
    /**
     * Takes the largest ULong so it cannot collide with the defined values 0 to 3.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Prefixes the entry name with the type name after upperCamelToSnakeUpper conversion.
     */
    fun toDescription(): String = "${"ChangeIndication".upperCamelToSnakeUpper()}.$this"

    companion object {
      /**
       * Built from values() so the adapter covers every entry, including UnknownValue.
       */
      val adapter: EnumAdapter<ChangeIndication> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ChangeIndication"

          // Derived from entries, so adding an enum entry updates the descriptor too.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  data class FilterMonitoringFeature(val warning: Boolean = false, val condition: Boolean = false) :
    ClusterBitmap(ClusterId(1611070524u).traitId, "FilterMonitoringFeature") {

    /**
     * Packs both flags into a Bitmap through the adapter, then converts that to a ULong. With
     * warning only set, just the bit at WarningConditionFlags.Warning.value is on.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun toString(): String = "FilterMonitoringFeature(warning=$warning, condition=$condition)"

    companion object {
      val adapter: BitmapAdapter<FilterMonitoringFeature> =
        object : BitmapAdapter<FilterMonitoringFeature> {
          // Each flag sets or clears the bit at its WarningConditionFlags position. Unset flags
          // stay cleared in the fresh MutableBitmap.
          override fun toRaw(value: FilterMonitoringFeature): Bitmap {
            val bitmap = MutableBitmap()
            bitmap.set(WarningConditionFlags.Warning.value, value.warning)
            bitmap.set(WarningConditionFlags.Condition.value, value.condition)
            return bitmap
          }

          // The inverse of toRaw: only these two positions are read, so any other bits in the
          // input are dropped.
          override fun toRuntime(value: Bitmap): FilterMonitoringFeature {
            return FilterMonitoringFeature(
              value.get(WarningConditionFlags.Warning.value),
              value.get(WarningConditionFlags.Condition.value),
            )
          }
        }

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "FilterMonitoringFeature"

          // Lists the bit entries from WarningConditionFlags, the same flags the adapter uses.
          override val values: Map<ULong, EnumEntry> = WarningConditionFlags.entries.toBitmapDescriptor()
        }
    }
  }
}
