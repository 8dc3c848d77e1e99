/*
 * Defines the cluster id, the attribute snapshot interface, its payload adapter and a default
 * implementation for the ExtendedLevelControl cluster. Adapter.read unwraps a payload for this
 * cluster id and reads each field by its tag. It rebuilds attributeList from the tags it found
 * instead of reading that list, then returns an AttributesImpl. Adapter.write emits the same tags,
 * but under strict validation it skips DefaultStepSize when attributeList lacks tag 1.
 * getFieldValueById gives tag-based access to the same values, and AttributesImpl supplies
 * defaults, copy and value equality.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.google.ExtendedLevelControl.Attribute
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization for the ExtendedLevelControl cluster. */
public object ExtendedLevelControlTrait {
  /**
   * Both read and write wrap or unwrap payloads with this id, which ties every payload to this
   * cluster.
   */
  public val id: ClusterId = ClusterId(1611070508u, "ExtendedLevelControl")

  public interface Attributes : ClusterStruct {
    public override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    // This is the only nullable attribute, and a null here can mean either absent or present with
    // a null value; only tag 1 in attributeList tells the two apart.
    public val defaultStepSize: UInt?

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    // Holds the tags of the attributes the source supplied; supports and strict-mode writes both
    // check it.
    public val attributeList: List<UInt>

    public val featureMap: UInt

    public val clusterRevision: UShort

    /** Reads and writes [Attributes] from and to cluster payloads. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)

        val struct = reader.readPayload()
        // Tags of the attributes found in the payload.
        val supportedAttributesInList: MutableList<UInt> = mutableListOf<UInt>()
        // DefaultStepSize is optional and nullable. Its tag 1 enters attributeList when the field
        // is present, even with a null value, so only an absent field reads back as unsupported.
        val defaultStepSize =
          struct.uint
            .getOptionalNullable(1u, "DefaultStepSize")
            .let {
              if (it.isPresent) {
                supportedAttributesInList.add(1u)
              }

              it.orNull
            }
        // Both command lists are read unconditionally, and their tags are always recorded after a
        // successful read.
        val generatedCommandList =
          struct.uint
            .getList(65528u, "GeneratedCommandList")
            .also { supportedAttributesInList.add(65528u) }

        val acceptedCommandList =
          struct.uint
            .getList(65529u, "AcceptedCommandList")
            .also { supportedAttributesInList.add(65529u) }

        // Both names refer to the same list instance, not a copy. So the FeatureMap and
        // ClusterRevision tags added below still land in it, which gives [1, 65528, 65529, 65531,
        // 65532, 65533] for a payload that has DefaultStepSize. AttributeList itself is never read
        // from the payload.
        val supportedAttributesListtag =
          supportedAttributesInList.also {
            supportedAttributesInList.add(65531u)
          }
        val featureMap =
          struct
            .uint
            .get(65532u, "FeatureMap")
            .also { supportedAttributesInList.add(65532u) }

        val clusterRevision =
          struct
            .ushort
            .get(65533u, "ClusterRevision")
            .also { supportedAttributesInList.add(65533u) }

        return AttributesImpl(
          defaultStepSize =
            defaultStepSize as UInt?,
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = supportedAttributesListtag as List<UInt>,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)

        // Without strict validation, DefaultStepSize is always written, even when null. With
        // strict validation, it is written only when attributeList holds tag 1, so a snapshot read
        // without the field is written back without it.
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(1u)
        ) {
          writer.uint.write(1u, value.defaultStepSize as UInt?)
        }

        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // attributeList is written as given, not recomputed from the fields written above.
        writer.uint.writeList(65531u, value.attributeList)

        writer.uint.write(65532u, value.featureMap)

        writer.ushort.write(65533u, value.clusterRevision)
      }
    }

    override fun getFieldValueById(tagId: UInt): Any? {
      // Returns null both for unknown tags and for a null defaultStepSize, so the result alone
      // cannot tell these cases apart.
      return when (tagId) {
        Attribute.defaultStepSize.tag -> this.defaultStepSize
        Attribute.generatedCommandList.tag -> this.generatedCommandList
        Attribute.acceptedCommandList.tag -> this.acceptedCommandList
        Attribute.attributeList.tag -> this.attributeList
        Attribute.featureMap.tag -> this.featureMap
        Attribute.clusterRevision.tag -> this.clusterRevision
        else -> null
      }
    }
  }

  /**
   * The defaults list all six tags as supported, including DefaultStepSize, even though its
   * default value is null; pass attributeList explicitly to mark it unsupported.
   */
  public open class AttributesImpl(
    override val defaultStepSize: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        1u,
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
      ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {

    /**
     * Passes the other snapshot's field references straight through, so its lists are shared
     * rather than duplicated.
     */
    public constructor(
      other: Attributes
    ) : this(
      other.defaultStepSize,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Returns a new instance with the given fields replaced; any list that is not replaced is
     * shared with this instance.
     */
    public fun copy(
      defaultStepSize: UInt? = this.defaultStepSize,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl {
      return AttributesImpl(
        defaultStepSize,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )
    }

    // Equal to any Attributes with the same values, not only other AttributesImpl instances.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Attributes) return false

      if (defaultStepSize != other.defaultStepSize) return false

      if (generatedCommandList != other.generatedCommandList) return false

      if (acceptedCommandList != other.acceptedCommandList) return false

      if (attributeList != other.attributeList) return false

      if (featureMap != other.featureMap) return false

      return clusterRevision == other.clusterRevision
    }

    override fun hashCode(): Int {
      // Hashes the same six fields that equals compares, in the same order, using 0 for a null
      // defaultStepSize.
      var result = 1
      result = 31 * result + (defaultStepSize?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String {
      return "ExtendedLevelControl(defaultStepSize=$defaultStepSize, " +
        "generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, " +
        "featureMap=$featureMap, " +
        "clusterRevision=$clusterRevision)"
    }

    public companion object {
      /**
       * An alias of Attributes.Adapter, so both names reach the same serializer object.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}
