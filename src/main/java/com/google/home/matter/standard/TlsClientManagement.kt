/*
 * Describes the TLS client management trait for Matter devices and wires it into the generic trait
 * framework. The Attribute enum maps each field to its numeric tag, type and nested descriptor.
 * Its structDescriptor turns a decoded field map into an attributes object. The companion factory
 * combines these with the command table and the implementation constructor. It also builds
 * automation-side values: command descriptions, attribute references by tag, and field selections
 * on typed expressions.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import kotlin.UByte
import kotlin.UInt
import kotlin.UShort

/** A Trait describing services provided by a matter enabled device. */
public sealed interface TlsClientManagement :
  TlsClientManagementTrait.Attributes, MatterTrait, TlsClientManagementCommands {

  /**
   * Every instance returns the single Companion, so all instances share the factory, adapters and
   * command table defined below.
   */
  public override val factory: TraitFactory<TlsClientManagement>
    get() = Companion

  /** Returns true if the Trait supports the given attribute. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * TlsClientManagementImpl answers this by looking up the command's tag in the device-reported
   * acceptedCommandList, not by any static table.
   */
  public fun supports(command: Command): Boolean

  /** Attribute identifiers for the trait. */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    isList: Boolean,
    public override val descriptor: Descriptor,
    isNullable: Boolean,
  ) : Field {
    /**
     * Tag 0 is a single UByte with no nested structure, so it needs no descriptor.
     */
    maxProvisioned(
      tag = 0u,
      fieldName = "maxProvisioned",
      typeName = "UByte",
      typeEnum = Type.UByte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * Only list-of-struct entry; its descriptor is the TlsEndpointStruct adapter, which lets each
     * list element be decoded as a struct rather than a plain value.
     */
    provisionedEndpoints(
      tag = 1u,
      fieldName = "provisionedEndpoints",
      typeName = "TLSEndpointStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = TlsClientManagementTrait.TlsEndpointStruct.Adapter,
      isNullable = false,
    ),
    /**
     * Entries tagged 65528 and up carry command ids, attribute ids, the feature bitmap and the
     * revision; the three command/attribute id lists hold plain UInt ids.
     */
    generatedCommandList(
      tag = 65528u,
      fieldName = "generatedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      tag = 65529u,
      fieldName = "acceptedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      tag = 65531u,
      fieldName = "attributeList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      tag = 65532u,
      fieldName = "featureMap",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      tag = 65533u,
      fieldName = "clusterRevision",
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    /**
     * Reports false for every entry, matching the isNullable = false each entry passes to the
     * constructor.
     */
    public val isNullable: Boolean
      get() = false

    /**
     * Copied from the constructor argument, so provisionedEndpoints and the three id lists report
     * true and the rest false.
     */
    public override val isList: Boolean = isList

    companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from all entries and keyed by tag, so a decoder can turn a numeric tag such
          // as 65533u into clusterRevision.
          private val descriptorMap = entries.toDescriptorMap()

          // maxProvisioned and provisionedEndpoints are cast to nullable types, so an absent key
          // yields null; the other five are cast to non-null types, so a map missing any of them
          // makes the cast throw. Argument order must follow AttributesImpl's constructor.
          public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return TlsClientManagementTrait.AttributesImpl(
              fields[maxProvisioned] as UByte?,
              fields[provisionedEndpoints] as List<TlsClientManagementTrait.TlsEndpointStruct>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
          }

          public override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /**
   * Tags 0u, 2u and 4u are the values compared against acceptedCommandList entries when checking
   * command support.
   */
  public enum class Command(public val tag: UInt) {
    ProvisionEndpoint(0u),
    FindEndpoint(2u),
    RemoveEndpoint(4u),
  }

  /**
   * The command map is keyed by each requestId converted to a string, the same form the builder
   * methods below pass to automation Commands, so a command description can be matched back to its
   * command object. ::TlsClientManagementImpl is the constructor the factory uses to create
   * instances.
   */
  public companion object :
    TraitFactory<TlsClientManagement>(
      MatterTraitFactory(
        TlsClientManagementTrait.id,
        TlsClientManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("StatusCodeEnum" to TlsClientManagementTrait.StatusCodeEnum.adapter),
        mapOf(),
        ::TlsClientManagementImpl,
        mapOf(),
        mapOf(
          TlsClientManagementTrait.ProvisionEndpointCommand.requestId.toString() to
            TlsClientManagementTrait.ProvisionEndpointCommand,
          TlsClientManagementTrait.FindEndpointCommand.requestId.toString() to
            TlsClientManagementTrait.FindEndpointCommand,
          TlsClientManagementTrait.RemoveEndpointCommand.requestId.toString() to
            TlsClientManagementTrait.RemoveEndpointCommand,
        ),
      )
    ) {

    /** Returns the Attribute matching the given Field ID, or `null` if no Attribute matches. */
    override fun getAttributeById(tagId: UInt): Field? {
      // Linear search over the seven entries: 65532u returns featureMap, while a tag not declared
      // here, such as 65530u, returns null.
      return Attribute.entries.find { it.tag == tagId }
    }

    /** Returns the Attribute matching the given field name, or `null` if no Attribute matches. */
    override fun getAttributeByName(name: String): Field? {
      // Compares the enum constant name, which for every entry equals its fieldName, so
      // "maxProvisioned" finds tag 0.
      return Attribute.entries.find { it.name == name }
    }

    /**
     * Only describes the command for automation; nothing is sent here. The argument is stored
     * under the request's endpointId field.
     */
    public fun findEndpoint(endpointId: UShort): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsClientManagementTrait.FindEndpointCommand.requestId.toString(),
        mutableMapOf<Field, Any?>(
          TlsClientManagementTrait.FindEndpointCommand.Request.CommandFields.endpointId to endpointId
        ),
      )
    }

    public fun provisionEndpoint(
      hostname: ByteArray,
      port: UShort,
      caid: UShort,
      ccdid: UShort?,
      endpointId: UShort?,
    ): com.google.home.automation.Command {
      // ccdid and endpointId are optional, but both keys are always placed in the map, with null
      // values when not given.
      return com.google.home.automation.Command(
        this,
        TlsClientManagementTrait.ProvisionEndpointCommand.requestId.toString(),
        mutableMapOf<Field, Any?>(
          TlsClientManagementTrait.ProvisionEndpointCommand.Request.CommandFields.hostname to hostname,
          TlsClientManagementTrait.ProvisionEndpointCommand.Request.CommandFields.port to port,
          TlsClientManagementTrait.ProvisionEndpointCommand.Request.CommandFields.caid to caid,
          TlsClientManagementTrait.ProvisionEndpointCommand.Request.CommandFields.ccdid to ccdid,
          TlsClientManagementTrait.ProvisionEndpointCommand.Request.CommandFields.endpointId to
            endpointId,
        ),
      )
    }

    /**
     * Same pattern as findEndpoint, with the argument keyed by the RemoveEndpoint request's
     * endpointId field.
     */
    public fun removeEndpoint(endpointId: UShort): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsClientManagementTrait.RemoveEndpointCommand.requestId.toString(),
        mutableMapOf<Field, Any?>(
          TlsClientManagementTrait.RemoveEndpointCommand.Request.CommandFields.endpointId to
            endpointId
        ),
      )
    }

    /**
     * Each getter builds a new reference from the trait id and the attribute tag, for example the
     * featureMap reference below resolves to tag 65532u.
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val maxProvisioned: com.google.home.automation.Attribute<UByte>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.maxProvisioned.tag,
        )

    public val provisionedEndpoints:
      com.google.home.automation.Attribute<List<TlsClientManagementTrait.TlsEndpointStruct>>
      get() =
        com.google.home.automation.Attribute(
          TlsClientManagementTrait.id.traitId,
          Attribute.provisionedEndpoints.tag,
        )

    /**
     * These extensions let automation expressions on this trait read an attribute by selecting its
     * Field through fieldSelect; each getter is declared to throw HomeException.
     */
    public val TypedExpression<out TlsClientManagement>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.acceptedCommandList)

    public val TypedExpression<out TlsClientManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.attributeList)

    public val TypedExpression<out TlsClientManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.clusterRevision)

    public val TypedExpression<out TlsClientManagement>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.featureMap)

    public val TypedExpression<out TlsClientManagement>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.generatedCommandList)

    public val TypedExpression<out TlsClientManagement>.maxProvisioned: TypedExpression<UByte>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.maxProvisioned)

    public val TypedExpression<out TlsClientManagement>.provisionedEndpoints:
      TypedExpression<List<TlsClientManagementTrait.TlsEndpointStruct>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.provisionedEndpoints)

    override fun toString(): String {
      return "TlsClientManagement"
    }
  }
}
