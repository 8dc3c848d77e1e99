/*
 * Defines the wire model of the AccountLogin cluster: its id, the attribute struct with its
 * payload adapter, the LoggedOut event payload, and one descriptor object per command. Each
 * command descriptor holds a typed Request and, for GetSetupPin, a Response. Each struct exposes
 * its values by tag through getFieldValueById and has an Adapter that decodes (unwrapPayload, then
 * readPayload and per-tag getters) and encodes (wrapPayload, then per-tag writes), while toStruct
 * rebuilds it from a Field map. Login and Logout also have OptionalValues, a mutable map filled by
 * the caller's lambda, whose keys decide which optional fields are present. A field round-trips
 * only if its tag agrees across the enum, getFieldValueById, read and write.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The AccountLogin cluster (0x050E): its attributes, commands, events and types. */
public object AccountLoginTrait {
  /**
   * Every adapter here wraps and unwraps payloads with this id or with ids scoped to it.
   */
  public val id: ClusterId = ClusterId(0x050Eu, "AccountLogin")

  public interface Attributes : ClusterStruct {
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Points back to AccountLogin.Attribute.structDescriptor, so toStruct through it builds an
    // AttributesImpl.
    override val descriptor: StructDescriptor
      get() = AccountLogin.Attribute.structDescriptor

    // Unknown tags, including 65530u, return null rather than failing.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
        // Must run before readPayload so the fields are read from inside this cluster's wrapper.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // found starts empty and receives exactly five fixed ids, so attributeList does not depend
        // on which tags the payload holds; tag 65531u is never read from the payload.
        val found = mutableListOf<UInt>()
        // The four values actually read use get, not getOptional, in tag order.
        return AttributesImpl(
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Checked before wrapPayload so a MutableAttributes is wrapped only once, by its own
        // adapter, and none of the fields below are written for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Each value goes under the tag that read uses, though read rebuilds attributeList instead
        // of decoding it.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe a cluster with no commands listed, featureMap 0 and clusterRevision 1.
   * attributeList defaults to the same five tags that Adapter.read fills in.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies the five values; MutableAttributes uses this to snapshot any Attributes.
     */
    public constructor(other: Attributes) : this(other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so an AttributesImpl and a MutableAttributes with equal values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same five values in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "AccountLogin(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes through Attributes.Adapter, so the resulting attributeList is again the five fixed
       * ids, and then copies the result.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the wrapper; no field follows, since none of the five attributes is settable
       * here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * node defaults to absent, so LoggedOut() carries no node value.
   */
  public data class LoggedOut(
    public val node: OptionalValue<ULong> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * The companion is both the adapter and the descriptor, so descriptor returns it.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> node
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
      node(0u, "ULong", Type.ULong),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<LoggedOut>, StructDescriptor {
      /**
       * Keyed by tag, so 0u maps to node.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Needs the node key to be present; a missing key makes the cast of null to OptionalValue
       * fail.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        LoggedOut(fields[StructFields.node] as OptionalValue<ULong>)

      override fun read(reader: ClusterPayloadReader): LoggedOut {
        // Scoped to event 0u of this cluster, the same id AccountLogin.LoggedOutEvent reports.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return LoggedOut(
          p.ulong.getOptional(0u, "Node"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: LoggedOut) {
        // Wraps with the same scoped id that read unwraps, so a written event payload decodes back
        // to LoggedOut.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ulong.write(0u, value.node)
      }
    }
  }

  /**
   * Command id 0u. Its fourth argument is 1u, unlike Login and Logout, which pass null and define
   * no Response. The lambdas name the nested field enums without touching them while this object
   * is being constructed.
   */
  public object GetSetupPinCommand : ClusterCommandDescriptor(
    id, 0u, "GetSetupPin", 1u, { GetSetupPinCommand.Request.CommandFields.entries }, { GetSetupPinCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val tempAccountIdentifier: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          // Tag 0u is the only request field.
          0u -> tempAccountIdentifier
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
        tempAccountIdentifier(0u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * A missing or non-String value fails the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.tempAccountIdentifier] as String)

        override fun read(reader: ClusterPayloadReader): Request {
          // read and write both use requestId, so a payload wrapped by write unwraps here.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.string.get(0u, "TempAccountIdentifier"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.tempAccountIdentifier)
        }
      }
    }

    public data class Response(
      public val setupPin: String = "",
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> setupPin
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
        /**
         * Tag 0u is the only response field; it is read with get and decoded as a String.
         */
        setupPin(0u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.setupPin] as String)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws when the descriptor has no response id; this adapter exists only
          // under GetSetupPinCommand.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.string.get(0u, "SetupPin"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Uses the same responseId as read, so a written Response unwraps there.
          writer.wrapPayload(responseId!!)
          writer.string.write(0u, value.setupPin)
        }
      }
    }
  }

  /**
   * Command id 2u, with null in the response position and an empty response-field list.
   */
  public object LoginCommand : ClusterCommandDescriptor(
    id, 2u, "Login", null, { LoginCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Reading node from OptionalValues before setting it fails, since the missing value is null
       * and cannot be cast to ULong.
       */
      public var node: ULong
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Holds only the fields the lambda assigned; AccountLogin.Companion.login copies these
       * entries into its automation args.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var node: ULong
        get() = values[Request.CommandFields.node] as ULong
        set(value) { values[Request.CommandFields.node] = value }

      /**
       * A present key becomes ofNullable of its value and a missing key becomes absent;
       * loginRequest in AccountLoginImpl uses this for node.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // node is tag 2u and follows the two required strings.
    public data class Request(
      public val tempAccountIdentifier: String,
      public val setupPin: String,
      public val node: OptionalValue<ULong> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> tempAccountIdentifier
          1u -> setupPin
          2u -> node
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
        tempAccountIdentifier(0u, "String", Type.String),
        setupPin(1u, "String", Type.String),
        node(2u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.tempAccountIdentifier] as String, fields[CommandFields.setupPin] as String, fields[CommandFields.node] as OptionalValue<ULong>)

        /**
         * The two strings are read with get and node with getOptional, matching node being the
         * only optional field.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.string.get(0u, "TempAccountIdentifier"),
            p.string.get(1u, "SetupPin"),
            p.ulong.getOptional(2u, "Node"),
          )
        }

        /**
         * Writes tags 0, 1 and 2 in order, matching read and CommandFields.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.tempAccountIdentifier)
          writer.string.write(1u, value.setupPin)
          writer.ulong.write(2u, value.node)
        }
      }
    }
  }

  /**
   * Command id 3u; like Login, it passes null for the response and lists no response fields.
   */
  public object LogoutCommand : ClusterCommandDescriptor(
    id, 3u, "Logout", null, { LogoutCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var node: ULong
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Same scheme as LoginCommand.OptionalValues, but node here is LogoutCommand's tag-0u field,
       * so the two maps use different Field keys.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var node: ULong
        get() = values[Request.CommandFields.node] as ULong
        set(value) { values[Request.CommandFields.node] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // node is the only field, so Request() holds node as absent.
    public data class Request(
      public val node: OptionalValue<ULong> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> node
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
        node(0u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.node] as OptionalValue<ULong>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with this command's requestId, so a Login payload, wrapped with another id, is
          // not read here.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ulong.getOptional(0u, "Node"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // node goes under tag 0u, matching read and CommandFields.
          writer.ulong.write(0u, value.node)
        }
      }
    }
  }

}
