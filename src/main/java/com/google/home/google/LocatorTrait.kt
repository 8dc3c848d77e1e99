/*
 * Describes the Locator cluster: its cluster id, the attribute struct with its payload adapter, a
 * raw feature bitmap, and the Locate and Silence command descriptors with their request adapters.
 * Attribute values come in through Attributes.Adapter.read, which unwraps the payload by cluster
 * id and builds an AttributesImpl. They go out through write, which emits the same tags in the
 * same order. Command requests are wrapped with their scoped request id, which LocatorCommandBase
 * derives from the cluster id and each command's tag.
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

/** Cluster definition, attribute serialization and commands of the Locator cluster. */
public object LocatorTrait {
  /**
   * The adapters use this value to wrap and unwrap attribute payloads. LocatorCommandBase and
   * LocatorFeature use it to scope command ids and the bitmap's trait id.
   */
  public val id: ClusterId = ClusterId(0x6006FE00u, "Locator")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Locator.Attribute.structDescriptor

    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: LocatorFeature
    public val clusterRevision: UShort

    // Maps a numeric tag to its property. The values 65528u to 65533u are the decimal forms of
    // 0xFFF8u to 0xFFFDu, with 65530u left out. Any other tag gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
        // The returned attributeList is assembled here from fixed tags rather than read from the
        // payload. It therefore always holds 65528u, 65529u, 65531u, 65532u and 65533u.
        val supported = mutableListOf<UInt>()
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // 65531u is added without reading any field from the struct.
        supported.add(65531u)
        // The raw bits pass through LocatorFeature.adapter, which keeps every bit exactly as read.
        val featureMap = struct.bitmap(LocatorFeature.adapter).get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      /**
       * Writes the tags in ascending order and takes attributeList from the value as supplied. A
       * value produced by read round-trips with the fixed five-tag list.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(LocatorFeature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give empty command lists, the same five-tag attributeList that read builds, no
   * feature bits and revision 0.
   */
  public data class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: LocatorFeature = LocatorFeature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /** The feature bits of the Locator cluster, kept as they were read. */
  public data class LocatorFeature(val raw: ULong = 0u) : ClusterBitmap(id.traitId, "LocatorFeature") {
    /**
     * Returns the stored bits unchanged; for example, LocatorFeature(5u).toRaw() is 5u.
     */
    override fun toRaw(): ULong = raw

    public companion object {
      public val adapter: BitmapAdapter<LocatorFeature> =
        object : BitmapAdapter<LocatorFeature> {
          // Wraps the raw ULong in a Bitmap with no filtering of bits.
          override fun toRaw(value: LocatorFeature): Bitmap = Bitmap(value.raw)

          // Bitmap.toRaw recovers the ULong that toRaw above wrapped. As a result,
          // toRuntime(toRaw(f)) equals f under data class equality.
          override fun toRuntime(value: Bitmap): LocatorFeature = LocatorFeature(Bitmap.toRaw(value))
        }

      public val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "LocatorFeature"
          // No named bits are declared, so the descriptor lists no entry for any set bit.
          override val values: Map<ULong, EnumEntry> = emptyMap()
        }
    }
  }

  /** The shared parts of the Locator commands: ids and request fields. */
  public abstract class LocatorCommandBase(commandTag: UInt, override val commandName: String) : CommandDescriptor {
    /**
     * Scopes the command tag to the cluster id. Locate uses tag 0u and Silence uses tag 1u under
     * the same cluster.
     */
    override val requestId: ScopedCommandId = ScopedCommandId(id, commandTag)
    /**
     * No response id is set, and responseFields is empty to match, so these commands carry no
     * response payload.
     */
    override val responseId: ScopedCommandId? = null
    /**
     * Recomputed on each access from the string form of requestId.
     */
    override val commandId: String
      get() = requestId.toString()
    override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * Both lookups read the subclass's fields map, and an unknown tag or name yields null.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    override fun getCommandRequestFieldByName(name: String): Field? =
      fields.values.firstOrNull { it.fieldName == name }
  }

  public object LocateCommand : LocatorCommandBase(0u, "Locate") {
    /**
     * Built from the request's field enum; getCommandRequestFieldById looks entries up here by
     * tag.
     */
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val lang: String, val reportLocation: Boolean) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        lang("lang", 0u, "String", Type.String, false),
        reportLocation("reportLocation", 1u, "Boolean", Type.Boolean, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps by the Locate request id, the same id that write wraps with. Both fields are
          // then read with get, not an optional getter.
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.string.get(0u, "lang"), struct.boolean.get(1u, "reportLocation"))
        }

        /**
         * Writes lang at tag 0u and reportLocation at tag 1u, matching CommandFields and read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.lang)
          writer.boolean.write(1u, value.reportLocation)
        }
      }
    }
  }

  public object SilenceCommand : LocatorCommandBase(1u, "Silence") {
    /**
     * The field enum has no entries, so this map is empty and every request field lookup returns
     * null.
     */
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    /**
     * Silence carries no arguments; only the request id wrapper travels in the payload.
     */
    public class Request {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
      }

      public companion object Adapter : StructAdapter<Request> {
        /**
         * Unwraps by the Silence request id, reads nothing further, and returns a new Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Writes only the wrapper, so the payload contains no fields.
          writer.wrapPayload(requestId)
        }
      }
    }
  }
}

/** The commands of the Locator trait. */
public interface LocatorCommands {
  /**
   * LocatorImpl sends this as the Locate command, with lang at tag 0u and reportLocation at tag
   * 1u.
   */
  public suspend fun locate(lang: String, reportLocation: Boolean): Unit

  /**
   * LocatorImpl sends this as the Silence command with an empty request.
   */
  public suspend fun silence(): Unit
}
