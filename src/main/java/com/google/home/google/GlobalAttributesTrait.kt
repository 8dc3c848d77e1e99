/*
 * Models the five global attributes of a cluster as a struct, maps their tags to fields, and turns
 * them into and out of a cluster payload. GlobalAttribute lists the fields and owns the struct
 * descriptor, whose toStruct builds GlobalAttributesImpl and which GlobalAttributes reports as its
 * own descriptor. GlobalAttributesAdapter reads and writes that struct for one cluster id.
 * GlobalAttributesTraitFactory gives the adapter and the descriptor to a MatterTraitFactory built
 * on the same ClusterId. The traits that factory's impl lambda builds extend
 * GlobalAttributesTraitImpl, which answers every attribute by delegating to the GlobalAttributes
 * it was given.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

/** The global attributes every cluster carries: all the attributes of a Google trait that has none of its own. */
public interface GlobalAttributes : ClusterStruct {
  override val descriptor: StructDescriptor
    get() = GlobalAttribute.structDescriptor

  public val generatedCommandList: List<UInt>
  public val acceptedCommandList: List<UInt>
  public val attributeList: List<UInt>
  public val featureMap: UInt
  public val clusterRevision: UShort

  /**
   * The tags are the enum tags in decimal, so 65528 is 0xFFF8 and 65533 is 0xFFFD. Tag 65530 gives
   * null, and so does any tag outside these five.
   */
  override fun getFieldValueById(tagId: UInt): Any? =
    when (tagId) {
      65528u -> generatedCommandList
      65529u -> acceptedCommandList
      65531u -> attributeList
      65532u -> featureMap
      65533u -> clusterRevision
      else -> null
    }
}

/**
 * attributeList defaults to every GlobalAttribute tag, so a default instance lists five tags and
 * supports() holds for each entry.
 */
public data class GlobalAttributesImpl(
  override val generatedCommandList: List<UInt> = emptyList(),
  override val acceptedCommandList: List<UInt> = emptyList(),
  override val attributeList: List<UInt> = GlobalAttribute.entries.map { it.tag },
  override val featureMap: UInt = 0u,
  override val clusterRevision: UShort = 0u,
) : GlobalAttributes

public enum class GlobalAttribute(
  override val fieldName: String,
  override val tag: UInt,
  override val typeName: String,
  override val typeEnum: Type,
  override val isList: Boolean,
  override val descriptor: Descriptor = NoOpDescriptor,
) : Field {
  generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
  acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
  attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
  featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
  clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

  public companion object {
    public val structDescriptor: StructDescriptor =
      object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Each of the five fields must be present with a non-null value of the matching type. A
        // missing key yields null, and the cast to a non-null type then throws.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GlobalAttributesImpl(
            fields[generatedCommandList] as List<UInt>,
            fields[acceptedCommandList] as List<UInt>,
            fields[attributeList] as List<UInt>,
            fields[featureMap] as UInt,
            fields[clusterRevision] as UShort,
          )
      }
  }
}

/** Reads and writes the global attributes of cluster [id]; all of them are always listed. */
public class GlobalAttributesAdapter(private val id: ClusterId) : StructAdapter<GlobalAttributes> {
  override fun read(reader: ClusterPayloadReader): GlobalAttributes {
    // The reader is unwrapped for this cluster id before the struct is read; write mirrors this by
    // wrapping first.
    reader.unwrapPayload(id)
    val struct = reader.readPayload()
    // Tag 65531 is not taken from the payload. attributeList falls back to its default of all five
    // tags, whatever the payload held.
    return GlobalAttributesImpl(
      struct.uint.getList(65528u, "GeneratedCommandList"),
      struct.uint.getList(65529u, "AcceptedCommandList"),
      featureMap = struct.uint.get(65532u, "FeatureMap"),
      clusterRevision = struct.ushort.get(65533u, "ClusterRevision"),
    )
  }

  override fun write(writer: ClusterPayloadWriter, value: GlobalAttributes) {
    writer.wrapPayload(id)
    writer.uint.writeList(65528u, value.generatedCommandList)
    writer.uint.writeList(65529u, value.acceptedCommandList)
    writer.uint.writeList(65531u, value.attributeList)
    writer.uint.write(65532u, value.featureMap)
    writer.ushort.write(65533u, value.clusterRevision)
  }
}

/** A Google trait with the global attributes only. */
public interface GlobalAttributesTrait : GlobalAttributes, MatterTrait {
  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: GlobalAttribute): Boolean = attributeList.contains(attribute.tag)
}

/** The base of the [GlobalAttributesTrait] implementations: their attributes, read through [client]. */
public abstract class GlobalAttributesTraitImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: GlobalAttributes,
) : MatterTraitImpl(metadata, client), GlobalAttributesTrait, GlobalAttributes by attributes {
  /**
   * Traits are equal only when they have the same runtime class, metadata and attributes. The
   * client takes no part, so traits read through different clients can still be equal.
   */
  override fun equals(other: Any?): Boolean =
    other is GlobalAttributesTraitImpl && other.javaClass == javaClass && metadata == other.metadata &&
      attributes == other.attributes

  /**
   * Combines the same two values that equals compares, so equal traits always hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

/** The factory of the [GlobalAttributesTrait] [name] on cluster [clusterId]; [impl] builds the trait. */
public abstract class GlobalAttributesTraitFactory<T : GlobalAttributesTrait>(
  private val name: String,
  clusterId: UInt,
  impl: (Trait.TraitMetadata, MatterTraitClient, GlobalAttributes) -> T,
) : TraitFactory<T>(
    ClusterId(clusterId, name).let {
      /**
       * The ClusterId is built once, so the factory and its adapter carry the same id. The
       * remaining map arguments are all passed empty.
       */
      MatterTraitFactory(it, GlobalAttributesAdapter(it), GlobalAttribute.structDescriptor, mapOf(), mapOf(), impl, emptyMap(), mapOf())
    }
  ) {
  override fun toString(): String = name

  // Searches the five entries in order. Tag 0xFFFC returns featureMap, and an unknown tag returns
  // null.
  override fun getAttributeById(tagId: UInt): Field? = GlobalAttribute.entries.firstOrNull { it.tag == tagId }

  // Matches the enum constant name, which here equals fieldName, and the match is case-sensitive.
  // "featureMap" finds the entry, while "FeatureMap" gives null.
  override fun getAttributeByName(name: String): Field? = GlobalAttribute.entries.firstOrNull { it.name == name }
}
