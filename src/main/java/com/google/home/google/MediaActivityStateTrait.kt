/*
 * Models a media activity-state cluster as an enum of states, an attribute interface, a plain
 * value class and a payload adapter. Adapter.read unwraps a payload tagged with this cluster's id,
 * reads the optional activity state under tag 3 and the global attributes under tags 65528–65533,
 * and rebuilds the attribute list from what it found. Adapter.write wraps a payload with the same
 * id and writes the fields back under the same tags. A small getter class fetches the
 * MediaActivityState trait from a TraitProvider.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

object MediaActivityStateTrait {
  /**
   * Adapter.read and Adapter.write both wrap and unwrap payloads with this id, and the enum's
   * traitId is built from the same number.
   */
  val id: ClusterId = ClusterId(id = 1611070517u, name = "MediaActivityState")

  /**
   * Each entry carries its wire value; UnknownValue sits at ULong.MAX_VALUE, well away from the
   * 0–3 range of the other entries.
   */
  enum class ActivityState(override val value: ULong) : ClusterEnum {
    Unspecified(0UL),
    Inactive(1UL),
    Standby(2UL),
    Active(3UL),
    UnknownValue(ULong.MAX_VALUE),
    ;

    override val traitId: String = ClusterId(id = 1611070517u).traitId

    override val typeName: String
      get() = "ActivityState"

    public fun toDescription(): String {
      // Joins the snake-upper form of the type name and the entry name with an underscore.
      return "${"ActivityState".upperCamelToSnakeUpper()}_$name"
    }

    companion object {
      val adapter: EnumAdapter<ActivityState> = EnumAdapter(enumValues<ActivityState>())

      val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        final override val name: String = "ActivityState"

        // Keyed by each entry's wire value, built from every entry of the enum.
        final override val values: Map<ULong, EnumEntry> =
            toEnumDescriptor(ActivityState.entries)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  interface Attributes : ClusterStruct {
    val activityState: ActivityState?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = MediaActivityState.Attribute.structDescriptor

    /**
     * Returns null both for an unknown tag and for tag 3 when no activity state is set, so a null
     * result does not tell these cases apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      MediaActivityState.Attribute.activityState.tag -> activityState
      MediaActivityState.Attribute.generatedCommandList.tag -> generatedCommandList
      MediaActivityState.Attribute.acceptedCommandList.tag -> acceptedCommandList
      MediaActivityState.Attribute.attributeList.tag -> attributeList
      MediaActivityState.Attribute.featureMap.tag -> featureMap
      MediaActivityState.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()

        // Tags of the attributes found in the payload.
        val attributeList = mutableListOf<UInt>()

        var activityState: ActivityState? = null
        payload.enum(ActivityState.adapter)
            .getOptionalNullable(3u, "ActivityState").let {
          // Tag 3 is recorded only when the field is present with a non-null value; a present null
          // still sets activityState to null, and an absent field leaves it null.
          if (it.isPresent) {
            if (it.value != null) {
              attributeList.add(3u)
            }
            activityState = it.getOrNull()
          }
        }

        // The global attributes are read as required fields and their tags are appended whatever
        // their values.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        attributeList.add(65528u)
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList.add(65529u)
        // Tag 65531 is added without being read, so the attribute list is always rebuilt rather
        // than taken from the payload. For example, a payload holding Active yields [3, 65528,
        // 65529, 65531, 65532, 65533], and one without tag 3 yields the same list minus 3.
        attributeList.add(65531u)
        val featureMap = payload.uint.get(65532u, "FeatureMap")
        attributeList.add(65532u)
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList.add(65533u)
        return AttributesImpl(
              activityState = activityState,
              generatedCommandList = generatedCommandList,
              acceptedCommandList = acceptedCommandList,
              attributeList = attributeList,
              featureMap = featureMap,
              clusterRevision = clusterRevision
            )
        
      }

      override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        writer.wrapPayload(id)

        // Without strict validation tag 3 is always written, even when null; with it, tag 3 is
        // written only if the attribute list names it.
        if (!(writer.strictOperationValidation) || `value`.attributeList.contains(3u)) {
          writer.enum(ActivityState.adapter).write(3u, `value`.activityState)
        }
        
        writer.uint.writeList(65528u, `value`.generatedCommandList)
        writer.uint.writeList(65529u, `value`.acceptedCommandList)
        // The stored list is written as is, so values produced by read carry the rebuilt list.
        writer.uint.writeList(65531u, `value`.attributeList)
        writer.uint.write(65532u, `value`.featureMap)
        writer.ushort.write(65533u, `value`.clusterRevision)
      }
    }
  }

  /**
   * The default attribute list names all six tags, including 3, although activityState defaults to
   * null.
   */
  data class AttributesImpl(
    public override val activityState: ActivityState? = null,
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> = listOf(3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    public override val featureMap: UInt = 0u,
    public override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the fields of any Attributes implementation into a value instance.
     */
    constructor(other: Attributes) : this(
      activityState = other.activityState,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision
    )

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Accepts any Attributes, not only AttributesImpl, and compares the same six fields that
      // hashCode combines.
      if (other !is Attributes) return false
      if (activityState != other.activityState) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      if (clusterRevision != other.clusterRevision) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 31 + (activityState?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String = buildString {
      append("MediaActivityState(")
      append("activityState=$activityState, ")
      append("generatedCommandList=$generatedCommandList, ")
      append("acceptedCommandList=$acceptedCommandList, ")
      append("attributeList=$attributeList, ")
      append("featureMap=$featureMap, ")
      append("clusterRevision=$clusterRevision")
      append(")")
    }

    companion object {
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}

/** Looks up the [MediaActivityState] trait of [traitProvider] when invoked. */
internal class MediaActivityStateTraitGetter(private val traitProvider: com.google.home.TraitProvider) : () -> MediaActivityState? {
  /**
   * Each call queries the provider again; nothing is cached here.
   */
  override fun invoke(): MediaActivityState? = traitProvider.getTrait(MediaActivityState)
}
