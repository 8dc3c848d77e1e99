/*
 * Defines the wire model of the application-launcher cluster: the attribute set with its reader
 * and writer, a status enum, a feature bitmap, two nested structs, and one descriptor object per
 * command holding its Request and Response types. Top-level payloads (attributes, requests,
 * responses) are wrapped and unwrapped with the cluster id, requestId or responseId. Nested
 * structs read and write their fields without any wrapper. In every struct, the field-enum tags
 * match getFieldValueById and the Adapter's read and write tags, so building from a map, lookup by
 * id and binary encoding agree. Command arguments flow from a caller lambda through OptionalValues
 * into a Request whose fields are all OptionalValue.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The ApplicationLauncher cluster (0x050C): its attributes, commands, events and types. */
public object ApplicationLauncherTrait {
  /**
   * The attributes adapter wraps its payloads with this id, and StatusEnum and Feature derive
   * their traitId from it.
   */
  public val id: ClusterId = ClusterId(0x050Cu, "ApplicationLauncher")

  public interface Attributes : ClusterStruct {
    // Nullable because Attributes.Adapter.read stores getOrNull() of an optional read, so an
    // absent CatalogList becomes null.
    public val catalogList: List<UShort>?
    public val currentApp: ApplicationEPStruct?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    // Attributes.Adapter.read fills this from the ids it found. Both the strict writer and
    // ApplicationLauncherImpl.supports consult it.
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = ApplicationLauncher.Attribute.structDescriptor

    // The tags mirror ApplicationLauncher.Attribute. Any other id, including 65530, yields null,
    // which cannot be told apart from a present attribute whose value is null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> catalogList
        1u -> currentApp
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
        // Consumes the wrapper that write adds with wrapPayload(id), before any field is read.
        reader.unwrapPayload(id)
        // CurrentApp (tag 1) is the only struct-valued attribute, so its adapter is the only one
        // registered.
        val p = reader.readPayload(mapOf(1u to ApplicationEPStruct.Adapter))
        // Collects the optional attribute ids that are actually present, in the order 0 then 1.
        val found = mutableListOf<UInt>()
        val catalogList = p.ushort.getOptionalNullableList(0u, "CatalogList")
        if (catalogList.isPresent) found.add(0u)
        // Absent values become null through getOrNull below, so an absent CurrentApp and an absent
        // CatalogList both end up null on the result.
        val currentApp = p.struct(ApplicationEPStruct.Adapter) { ApplicationEPStruct() }.getOptionalNullable(1u, "CurrentApp")
        if (currentApp.isPresent) found.add(1u)
        // The payload's own AttributeList (65531) is never read; the list is rebuilt from found
        // plus five global ids. For example, a payload with only CurrentApp gives [1, 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD], that is [1, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          catalogList.getOrNull(),
          currentApp.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // This check must come first because a MutableAttributes is also an Attributes and would
        // otherwise take the general path.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation on, each optional attribute is written only if attributeList
        // names its tag. With it off, both are always passed to the writer.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ushort.writeList(0u, value.catalogList)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(ApplicationEPStruct.Adapter).write(1u, value.currentApp)
        }
        // The five global attributes are written unconditionally, whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all seven tags, so a default instance written with strict
   * validation still emits both optional attributes. The default clusterRevision is 1 and the
   * default Feature has no bits set.
   */
  public open class AttributesImpl(
    override val catalogList: List<UShort>? = null,
    override val currentApp: ApplicationEPStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Stores references to the source's lists and structs rather than copies of them.
     */
    public constructor(other: Attributes) : this(other.catalogList, other.currentApp, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all seven values. For example, a
     * MutableAttributes built from an instance equals that instance.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        catalogList == other.catalogList &&
        currentApp == other.currentApp &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values, in the same order, that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(catalogList, currentApp, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ApplicationLauncher(catalogList=$catalogList, currentApp=$currentApp, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes through Attributes.Adapter, then wraps the result in a new MutableAttributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        // Writes only the cluster wrapper and no attribute fields.
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Success through Installing use the wire codes 0 to 5. UnknownValue sits at ULong.MAX_VALUE,
   * far outside that range.
   */
  public enum class StatusEnum(override val value: ULong) : ClusterEnum {
    Success(0uL),
    AppNotAvailable(1uL),
    SystemBusy(2uL),
    PendingUserApproval(3uL),
    Downloading(4uL),
    Installing(5uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Comes from the cluster id, so every status value reports the same trait.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StatusEnum"

    public companion object {
      /**
       * Built from all seven entries, UnknownValue included.
       */
      public val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StatusEnum"
        // Built from the same entries as the adapter, keyed by their ULong values.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  public class Feature(
    public val applicationPlatform: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter. Feature(applicationPlatform = true) sets bit 0x1, giving raw
     * 1; the default Feature gives raw 0.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw bits, so only applicationPlatform decides equality. hashCode uses the same raw
     * value.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(applicationPlatform=$applicationPlatform)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.applicationPlatform
          return bits
        }

        // Reads only bit 0x1 and ignores every other bit. For example, raw 0x3 becomes
        // Feature(true), whose toRaw gives 1, not 3.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Names the single bit 0x1, matching the only bit the adapter sets or reads.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("ApplicationPlatform", 0x1uL))
      }
    }
  }

  public data class ApplicationStruct(
    public val catalogVendorId: UShort = 0u,
    public val applicationId: String = "",
  ) : ClusterStruct {
    /**
     * Equivalent to using both defaults. The struct readers in this file pass {
     * ApplicationStruct() } to p.struct.
     */
    public constructor() : this(0u, "")

    /**
     * The companion is both the adapter and the descriptor, so descriptor returns it.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> catalogVendorId
        1u -> applicationId
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      catalogVendorId(0u, "UShort", Type.UShort),
      applicationId(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ApplicationStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ApplicationStruct(fields[StructFields.catalogVendorId] as UShort, fields[StructFields.applicationId] as String)

      override fun read(reader: ClusterPayloadReader): ApplicationStruct {
        // Unlike the top-level adapters, it calls no unwrapPayload and registers no nested
        // adapters.
        val p = reader.readPayload()
        return ApplicationStruct(
          p.ushort.get(0u, "CatalogVendorId"),
          p.string.get(1u, "ApplicationId"),
        )
      }

      /**
       * Writes both fields every time, without a wrapper; read expects them at tags 0 and 1.
       */
      override fun write(writer: ClusterPayloadWriter, value: ApplicationStruct) {
        writer.ushort.write(0u, value.catalogVendorId)
        writer.string.write(1u, value.applicationId)
      }
    }
  }

  /**
   * endpoint is an OptionalValue, so absent and present are distinct states. The reader uses
   * getOptional for endpoint but a required get for application.
   */
  public data class ApplicationEPStruct(
    public val application: ApplicationStruct = ApplicationStruct(),
    public val endpoint: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(ApplicationStruct(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> application
        1u -> endpoint
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      application(0u, "ApplicationStruct", Type.Struct, ApplicationStruct.Adapter),
      endpoint(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ApplicationEPStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ApplicationEPStruct(fields[StructFields.application] as ApplicationStruct, fields[StructFields.endpoint] as OptionalValue<UShort>)

      override fun read(reader: ClusterPayloadReader): ApplicationEPStruct {
        // Registers ApplicationStruct.Adapter for tag 0, the only struct-typed field.
        val p = reader.readPayload(mapOf(0u to ApplicationStruct.Adapter))
        return ApplicationEPStruct(
          p.struct(ApplicationStruct.Adapter) { ApplicationStruct() }.get(0u, "Application"),
          p.ushort.getOptional(1u, "Endpoint"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ApplicationEPStruct) {
        writer.struct(ApplicationStruct.Adapter).write(0u, value.application)
        // Passes the OptionalValue to the writer as it is, including the absent state.
        writer.ushort.write(1u, value.endpoint)
      }
    }
  }

  /**
   * Command id 0 matches ApplicationLauncher.Command.LaunchApp. The request and response field
   * lists are supplied as lambdas and are read only when invoked.
   */
  public object LaunchAppCommand : ClusterCommandDescriptor(
    id, 0u, "LaunchApp", 3u, { LaunchAppCommand.Request.CommandFields.entries }, { LaunchAppCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var application: ApplicationStruct
      public var data: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Holds only the fields the lambda assigned. A key being present here is what makes get
       * return a present value.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Reading the property before assigning it casts null to a non-null type and throws.
       */
      override var application: ApplicationStruct
        get() = values[Request.CommandFields.application] as ApplicationStruct
        set(value) { values[Request.CommandFields.application] = value }

      override var data: ByteArray
        get() = values[Request.CommandFields.`data`] as ByteArray
        set(value) { values[Request.CommandFields.`data`] = value }

      /**
       * For example, after application = x, get(application) is present(x) and get(data) is
       * absent.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // Both fields default to absent, so Request() carries no arguments.
    public data class Request(
      public val application: OptionalValue<ApplicationStruct> = OptionalValue.absent(),
      public val data: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> application
          1u -> data
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        application(0u, "ApplicationStruct", Type.Struct, ApplicationStruct.Adapter),
        `data`(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.application] as OptionalValue<ApplicationStruct>, fields[CommandFields.`data`] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId, matching write, rather than with the cluster id that the
          // attributes adapter uses.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to ApplicationStruct.Adapter))
          return Request(
            p.struct(ApplicationStruct.Adapter) { ApplicationStruct() }.getOptional(0u, "Application"),
            p.bytearray.getOptional(1u, "Data"),
          )
        }

        /**
         * Wraps with requestId, then writes both OptionalValues at tags 0 and 1.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ApplicationStruct.Adapter).write(0u, value.application)
          writer.bytearray.write(1u, value.data)
        }
      }
    }

    // status defaults to Success, so a default-built Response reports success.
    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
      public val data: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        `data`(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum, fields[CommandFields.`data`] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable on the descriptor, and !! throws if it is null. The same holds
          // in write.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.bytearray.getOptional(1u, "Data"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.bytearray.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command id 1 matches ApplicationLauncher.Command.StopApp. Its request has only the application
   * field.
   */
  public object StopAppCommand : ClusterCommandDescriptor(
    id, 1u, "StopApp", 3u, { StopAppCommand.Request.CommandFields.entries }, { StopAppCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var application: ApplicationStruct
    }

    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * As in LaunchApp, reading the property before it is set throws.
       */
      override var application: ApplicationStruct
        get() = values[Request.CommandFields.application] as ApplicationStruct
        set(value) { values[Request.CommandFields.application] = value }

      /**
       * Returns present only for keys the lambda assigned; here the only possible key is
       * application.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // Defaults to an absent application, which is what stopApp() with the default lambda sends.
    public data class Request(
      public val application: OptionalValue<ApplicationStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> application
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        application(0u, "ApplicationStruct", Type.Struct, ApplicationStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.application] as OptionalValue<ApplicationStruct>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Uses StopApp's requestId, so each command's payloads are wrapped with their own id.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to ApplicationStruct.Adapter))
          return Request(
            p.struct(ApplicationStruct.Adapter) { ApplicationStruct() }.getOptional(0u, "Application"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ApplicationStruct.Adapter).write(0u, value.application)
        }
      }
    }

    // Has the same status and data shape as LaunchApp's Response, but is a separate type tied to
    // StopApp's responseId.
    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
      public val data: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        `data`(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum, fields[CommandFields.`data`] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Response {
          // The !! on responseId throws if this descriptor has no response id.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.bytearray.getOptional(1u, "Data"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.bytearray.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command id 2 matches ApplicationLauncher.Command.HideApp, and its fields match StopApp's.
   */
  public object HideAppCommand : ClusterCommandDescriptor(
    id, 2u, "HideApp", 3u, { HideAppCommand.Request.CommandFields.entries }, { HideAppCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var application: ApplicationStruct
    }

    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Throws if read before it is set, because the cast target is non-null.
       */
      override var application: ApplicationStruct
        get() = values[Request.CommandFields.application] as ApplicationStruct
        set(value) { values[Request.CommandFields.application] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // An absent application is the default, as in StopApp's request.
    public data class Request(
      public val application: OptionalValue<ApplicationStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> application
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        application(0u, "ApplicationStruct", Type.Struct, ApplicationStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.application] as OptionalValue<ApplicationStruct>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with HideApp's requestId, matching the wrapPayload call in write below.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to ApplicationStruct.Adapter))
          return Request(
            p.struct(ApplicationStruct.Adapter) { ApplicationStruct() }.getOptional(0u, "Application"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ApplicationStruct.Adapter).write(0u, value.application)
        }
      }
    }

    // This is a separate type from the other two responses, so each command's result stays
    // distinct.
    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
      public val data: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        `data`(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum, fields[CommandFields.`data`] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Response {
          // Uses HideApp's responseId with !!, which throws if that id is null.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.bytearray.getOptional(1u, "Data"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.bytearray.write(1u, value.data)
        }
      }
    }
  }

}
