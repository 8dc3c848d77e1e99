/*
 * Encodes and decodes the Actions cluster's attributes. Adapter.read unwraps a payload under the
 * cluster id and builds an AttributesImpl, deriving attributeList from whether SetupURL was
 * present. Adapter.write goes the other way and hands MutableAttributes to their own adapter.
 * AttributesImpl holds the values and compares field by field against any Attributes.
 * MutableAttributes copies a snapshot, and since it declares nothing settable, its write emits
 * only the payload wrapper.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter

/** The Actions cluster (0x0025): its attributes, commands, events and types. */
public object ActionsTrait {
  public val id: ClusterId = ClusterId(0x0025u, "Actions")

  public interface Attributes : ClusterStruct {
    public val setupURL: String?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Points back at the enum in Actions.kt, so the tags in getFieldValueById and the adapter must
    // match that enum's tags.
    override val descriptor: StructDescriptor
      get() = Actions.Attribute.structDescriptor

    // Any tag outside the six listed, such as 0, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        2u -> setupURL
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // found holds only the optional tags seen in the payload; the five global ids are appended
        // after it regardless.
        val found = mutableListOf<UInt>()
        val setupURL = p.string.getOptionalNullable(2u, "SetupURL")
        if (setupURL.isPresent) found.add(2u)
        // With SetupURL in the payload, attributeList becomes [2, 65528, 65529, 65531, 65532,
        // 65533]. Without it, the list holds only the five global ids.
        return AttributesImpl(
          setupURL.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A mutable copy goes to its own adapter, so none of the fields below are written for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, setupURL is written only if the snapshot lists tag 2. Otherwise
        // it is written whatever its value.
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.string.write(2u, value.setupURL)
        }
        // The global lists, feature map and revision are written with no membership check.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe a snapshot that lists every attribute tag as supported, with empty
   * command lists, feature map 0 and revision 1.
   */
  public open class AttributesImpl(
    override val setupURL: String? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies each property of another snapshot; MutableAttributes starts from this copy.
     */
    public constructor(other: Attributes) : this(other.setupURL, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so an AttributesImpl and a MutableAttributes with the same values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        setupURL == other.setupURL &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same six values that equals compares, in the same order, so equal snapshots hash
     * alike.
     */
    override fun hashCode(): Int = listOf<Any?>(setupURL, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "Actions(setupURL=$setupURL, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * read wraps a freshly read snapshot. write emits only the payload wrapper, because this class
     * adds no settable field.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

}
