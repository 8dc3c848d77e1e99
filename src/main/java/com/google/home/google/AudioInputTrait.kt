/*
 * Describes the AudioInput cluster: two optional enum attributes, quality at tag 0 and environment
 * at tag 1, plus five attributes at tags 65528 to 65533. Its adapter reads them into
 * AttributesImpl and writes them back. Read records which optional tags arrived, so attributeList
 * works as a presence list, and write can use that list to skip attributes. Each enum has only
 * Unspecified at 0 and UnknownValue at ULong.MAX_VALUE.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the AudioInput cluster. */
public object AudioInputTrait {
  public val id: ClusterId = ClusterId(0x6006FE1Cu, "AudioInput")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = AudioInput.Attribute.structDescriptor

    public val audioInputQuality: AudioInputQuality?
    public val audioInputEnvironment: AudioInputEnvironment?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Tags 0 and 1 may return null, and unknown tags also return null. A null result therefore
    // cannot tell a missing attribute from an unknown tag.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> audioInputQuality
        1u -> audioInputEnvironment
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        // Keeps whether tag 0 was in the payload. Only then is 0 added to the supported list, and
        // orNull later turns a missing value into null.
        val audioInputQuality = struct.enum(AudioInputQuality.adapter).getOptionalNullable(0u, "AudioInputQuality")
        if (audioInputQuality.isPresent) supported.add(0u)
        val audioInputEnvironment = struct.enum(AudioInputEnvironment.adapter).getOptionalNullable(1u, "AudioInputEnvironment")
        if (audioInputEnvironment.isPresent) supported.add(1u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // Tag 65531 is always listed although the list itself is not read. Example: a payload with
        // quality but no environment gives [0, 65528, 65529, 65531, 65532, 65533].
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(audioInputQuality.orNull, audioInputEnvironment.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, both optional attributes are written even when null. With it,
        // each is written only if its tag is in value.attributeList. Example: strict mode with
        // attributeList [1, 65528, …] writes environment and skips quality.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(AudioInputQuality.adapter).write(0u, value.audioInputQuality)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(AudioInputEnvironment.adapter).write(1u, value.audioInputEnvironment)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list all seven tags while both optional values are null, so a default instance
   * claims both optional attributes.
   */
  public data class AttributesImpl(
    override val audioInputQuality: AudioInputQuality? = null,
    override val audioInputEnvironment: AudioInputEnvironment? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  public enum class AudioInputQuality(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE1Cu).traitId,
    override val typeName: String = "AudioInputQuality",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      /**
       * The adapter and the descriptor are both built from all entries, UnknownValue included.
       */
      public val adapter: EnumAdapter<AudioInputQuality> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AudioInputQuality"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  public enum class AudioInputEnvironment(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE1Cu).traitId,
    override val typeName: String = "AudioInputEnvironment",
  ) : ClusterEnum {
    Unspecified(0UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      public val adapter: EnumAdapter<AudioInputEnvironment> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AudioInputEnvironment"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }
}
