/*
 * Converts the DoorbellPress cluster's data between Kotlin values and cluster payloads: an
 * attribute set of five global fields, and the DoorbellPressed event with three optional fields.
 * Each struct interface answers tag lookups through getFieldValueById and names its schema through
 * descriptor, while the Impl classes hold the values and compare field by field. Each adapter's
 * read calls unwrapPayload and then readPayload, and each write calls wrapPayload and then writes
 * every field under its numeric tag. The attribute adapter is keyed by the cluster id, and the
 * event adapter by a scoped event id built from it.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/**
 * Cluster traits for Matter cluster
 * [`DoorbellPress`][com.google.home.google.DoorbellPress]
 */
public object DoorbellPressTrait {
  /**
   * Read-only view of the cluster's attributes; any implementation inherits tag lookup and
   * descriptor from the default members below.
   */
  public interface Attributes : ClusterStruct {
    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: UInt

    public val clusterRevision: UShort

    /**
     * All five properties are non-null, so a null result here only means the tag is not one of the
     * five listed in DoorbellPress.Attribute.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        DoorbellPress.Attribute.generatedCommandList.tag -> generatedCommandList
        DoorbellPress.Attribute.acceptedCommandList.tag -> acceptedCommandList
        DoorbellPress.Attribute.attributeList.tag -> attributeList
        DoorbellPress.Attribute.featureMap.tag -> featureMap
        DoorbellPress.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    override val descriptor: StructDescriptor
      get() = DoorbellPress.Attribute.structDescriptor

    /**
     * Serializer for Attributes; Attributes.adapter and AttributesImpl.adapter both refer to this
     * same object.
     */
    public object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload and is given the cluster id rather than an event id, because
        // this payload is the attribute set.
        unwrapPayload(reader, DoorbellPressTrait.id)

        val payload = reader.readPayload()
        // The attribute list is rebuilt from the tags handled here
        val tlvItemSet = mutableListOf<UInt>()
        val generatedCommandList: List<UInt> =
          payload.uint.getList(65528u, name = "GeneratedCommandList")
        tlvItemSet.add(65528u)
        val acceptedCommandList: List<UInt> =
          payload.uint.getList(65529u, name = "AcceptedCommandList")
        tlvItemSet.add(65529u)
        // Tag 65531 is recorded without being read, so any list the payload holds under it is
        // dropped; every successful read returns attributeList = [65528, 65529, 65531, 65532,
        // 65533], the same as the AttributesImpl default.
        tlvItemSet.add(65531u)
        // The reader accessor must match the property type: uint for featureMap here, ushort for
        // clusterRevision below.
        val featureMap: UInt = payload.uint.get(65532u, name = "FeatureMap")
        tlvItemSet.add(65532u)
        val clusterRevision: UShort = payload.ushort.get(65533u, name = "ClusterRevision")
        tlvItemSet.add(65533u)
        return AttributesImpl(
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = tlvItemSet,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }


      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Writes the cluster wrapper first, then the fields in tag order 65528 to 65533; unlike
        // read, this writes the struct's own attributeList as it is.
        wrapPayload(writer, DoorbellPressTrait.id)
        value.generatedCommandList.let {writer.uint.writeList(65528u, value = it)}
        value.acceptedCommandList.let {writer.uint.writeList(65529u, value = it)}
        value.attributeList.let {writer.uint.writeList(65531u, value = it)}
        value.featureMap.let {writer.uint.write(65532u, value = it)}
        value.clusterRevision.let {writer.ushort.write(65533u, value = it)}

      }
    }

    public companion object {
      public val adapter: Adapter = Adapter
    }
  }

  /**
   * Immutable holder whose defaults describe an empty attribute set: no commands, featureMap 0,
   * revision 0, and the five global tags as the attribute list.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes implementation, which gives that value access
     * to copy().
     */
    public constructor(other: Attributes) : this(
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Named arguments replace only the given fields, e.g. copy(featureMap = 1u) keeps both command
     * lists, attributeList and clusterRevision.
     */
    public fun copy(
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
      generatedCommandList,
      acceptedCommandList,
      attributeList,
      featureMap,
      clusterRevision,
    )

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Accepts any Attributes, not only AttributesImpl, so another implementation holding the
      // same five values counts as equal; lists compare by content.
      if (other !is Attributes) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    override fun hashCode(): Int {
      // Folds the same five fields that equals checks, so equal instances hash alike: starting
      // from 1, each step computes 31 * result + fieldHash.
      var result = 1
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "DoorbellPress(generatedCommandList=$generatedCommandList" +
        ", acceptedCommandList=$acceptedCommandList" +
        ", attributeList=$attributeList" +
        ", featureMap=$featureMap" +
        ", clusterRevision=$clusterRevision)"

    public companion object {
      public val adapter: Attributes.Adapter = Attributes.adapter
    }
  }

  /**
   * Event payload; every field is nullable because read turns an absent field into null as well.
   */
  public interface DoorbellPressed : ClusterStruct {
    public val priority: Long?

    public val doorbellPressTimeSeconds: Long?

    public val complementaryToneId: String?

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        DoorbellPress.DoorbellPressedEvent.EventFields.priority.tag -> priority
        DoorbellPress.DoorbellPressedEvent.EventFields.doorbellPressTimeSeconds.tag -> doorbellPressTimeSeconds
        DoorbellPress.DoorbellPressedEvent.EventFields.complementaryToneId.tag -> complementaryToneId
        else -> null
      }

    override val descriptor: StructDescriptor
      get() = DoorbellPress.DoorbellPressedEvent.EventFields.structDescriptor
  }

  /**
   * The companion object Adapter is this class's serializer, so the class name itself can be
   * passed where a StructAdapter<DoorbellPressed> is expected.
   */
  public class DoorbellPressedImpl(
    override val priority: Long? = null,
    override val doorbellPressTimeSeconds: Long? = null,
    override val complementaryToneId: String? = null,
  ) : DoorbellPressed {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DoorbellPressed) return false
      if (priority != other.priority) return false
      if (doorbellPressTimeSeconds != other.doorbellPressTimeSeconds) return false
      if (complementaryToneId != other.complementaryToneId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A null field adds 0, so an instance with all three fields null hashes to 1 → 31 → 961 →
      // 29791.
      result = 31 * result + (priority?.hashCode() ?: 0)
      result = 31 * result + (doorbellPressTimeSeconds?.hashCode() ?: 0)
      result = 31 * result + (complementaryToneId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "DoorbellPressed(priority=$priority" +
        ", doorbellPressTimeSeconds=$doorbellPressTimeSeconds" +
        ", complementaryToneId=$complementaryToneId)"

    public companion object Adapter : StructAdapter<DoorbellPressed> {
      /**
       * Event number 1 scoped to this cluster's id; both read and write pass it to unwrapPayload
       * and wrapPayload.
       */
      private val eventId: ScopedEventId =
        ScopedEventId(DoorbellPressTrait.id, 1u)

      public val id: ScopedEventId
        get() = eventId

      override fun read(reader: ClusterPayloadReader): DoorbellPressed {
        unwrapPayload(reader, id)

        val payload = reader.readPayload()
        // getOrNull gives null both when a field is missing and when it holds an explicit null, so
        // the two cases look the same after reading.
        return DoorbellPressedImpl(
          priority = payload.long.getOptionalNullable(1u, name = "Priority").getOrNull(),
          doorbellPressTimeSeconds = payload.long.getOptionalNullable(2u,
            name = "DoorbellPressTimeSeconds").getOrNull(),
          complementaryToneId = payload.string.getOptionalNullable(3u,
            name = "ComplementaryToneId").getOrNull(),
        )
      }


      override fun write(writer: ClusterPayloadWriter, value: DoorbellPressed) {
        wrapPayload(writer, id)
        // Tags 1 to 3 must match the tags read above; changing one side without the other breaks
        // the round trip.
        value.priority.let {writer.long.write(1u, value = it)}
        value.doorbellPressTimeSeconds.let {writer.long.write(2u, value = it)}
        value.complementaryToneId.let {writer.string.write(3u, value = it)}

      }
    }
  }

  /**
   * Cluster id used directly by the attribute adapter and, through ScopedEventId, by the event
   * adapter; the string is its readable name.
   */
  public val id: ClusterId = ClusterId(1611070468U, "DoorbellPress")
}
