/*
 * Holds the Toggles cluster id, the attribute struct, its payload adapter and three field-less
 * structs. Adapter.read builds an AttributesImpl from a payload, listing each attribute it reads,
 * and write emits every attribute under its tag. Toggles and TogglesImpl rely on these types for
 * descriptors and delegation. Toggle, ToggleSetting and ToggleSynonyms each use their companion
 * adapter as their descriptor.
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

/** Cluster definition and attribute serialization of the Toggles cluster. */
object TogglesTrait {
  val id: ClusterId = ClusterId(0x6006FD16u, "Toggles")

  /**
   * Every implementation gets the Toggles descriptor and tag-based lookup from the defaults here.
   */
  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Toggles.Attribute.structDescriptor

    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Tags not among the five listed give null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Toggles.Attribute.generatedCommandList.tag -> generatedCommandList
        Toggles.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Toggles.Attribute.attributeList.tag -> attributeList
        Toggles.Attribute.featureMap.tag -> featureMap
        Toggles.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwrapping with this cluster id must precede readPayload.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // Filled as each attribute is read, so the result lists 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC,
        // 0xFFFD in that order, the same as the AttributesImpl default.
        val attributeList = mutableListOf<UInt>()
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // attributeList is marked present without reading it from the payload.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Writes the attributes in tag order; read rebuilds attributeList rather than reading back
       * the written one.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * Data class, so TogglesImpl equality and hashing compare these five values.
   */
  data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  // Structs that the default suppliers build; no caller reads a field of them.
  public class Toggle : FieldlessStruct() {
    /**
     * The companion adapter serves as the descriptor, so all instances of the class share it.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Passes a lambda creating a new Toggle to FieldlessStructAdapter.
     */
    public companion object Adapter : FieldlessStructAdapter<Toggle>({ Toggle() })
  }

  public class ToggleSetting : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    public companion object Adapter : FieldlessStructAdapter<ToggleSetting>({ ToggleSetting() })
  }

  public class ToggleSynonyms : FieldlessStruct() {
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Same pattern as Toggle, with a lambda creating a ToggleSynonyms.
     */
    public companion object Adapter : FieldlessStructAdapter<ToggleSynonyms>({ ToggleSynonyms() })
  }
}

/** Looks up the [Toggles] trait of [traitProvider] when invoked. */
internal class TogglesTraitGetter(private val traitProvider: com.google.home.TraitProvider) : () -> Toggles? {
  /**
   * Same lookup as TogglesTraitSupplier: it returns what getTrait gives for the Toggles factory.
   */
  override fun invoke(): Toggles? = traitProvider.getTrait(Toggles)
}
