/*
 * Describes a Matter TLS certificate management cluster to the home API. An attribute enum maps
 * each field to its tag, type and struct adapter, and a struct descriptor turns a decoded field
 * map into an attributes snapshot. A companion factory registers the trait id, adapters,
 * implementation constructor and a command table keyed by request id string. The same companion
 * builds automation attribute references, typed field selectors and command objects, whose request
 * id strings match the keys in that table.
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

/**
 * Manages the TLS root certificates and client certificates provisioned on a node.
 */
public interface TlsCertificateManagement :
  TlsCertificateManagementTrait.Attributes,
  MatterTrait,
  TlsCertificateManagementCommands {
  /**
   * The getter returns the companion object, so every implementation reports the same shared
   * factory unless it overrides this.
   */
  override val factory: TraitFactory<out TlsCertificateManagement>
    get() = TlsCertificateManagement
  /** Indicates whether this [TlsCertificateManagement] supports the specified [Attribute]. */
  public fun supports(attribute: Attribute): Boolean
  /** Indicates whether this [TlsCertificateManagement] supports the specified [Command]. */
  public fun supports(command: Command): Boolean

  /**
   * Each entry carries everything needed to decode one attribute: its wire tag, type name and
   * enum, whether it is a list, and the descriptor used for struct values. Tags 0 to 3 are the
   * cluster's own attributes, and 65528 and above are the global ones. Scalar and UInt list
   * entries use NoOpDescriptor, while the two certificate lists name a struct adapter. A new
   * attribute needs an entry here and a matching read in toStruct below.
   */
  public enum class Attribute(
    override val fieldName: String,
    public override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    maxRootCertificates("maxRootCertificates", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    /**
     * With isList true and a struct type, each list element is decoded through the TlsCertStruct
     * adapter rather than read as a scalar.
     */
    provisionedRootCertificates("provisionedRootCertificates", 1u, "TLSCertStruct", Type.Struct, true, TlsCertificateManagementTrait.TlsCertStruct.Adapter, false),
    maxClientCertificates("maxClientCertificates", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    /**
     * Client certificate entries use a different struct adapter from root certificates, so the two
     * lists are not interchangeable.
     */
    provisionedClientCertificates("provisionedClientCertificates", 3u, "TLSClientCertificateDetailStruct", Type.Struct, true, TlsCertificateManagementTrait.TlsClientCertificateDetailStruct.Adapter, false),
    /**
     * The global attributes are all non-nullable, and toStruct below casts them without a null
     * check.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * The fields map is keyed by tag, built from every entry, so a tag decoded from the wire
       * resolves to its enum entry here.
       */
      val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          // The four cluster attributes use nullable casts, so a missing key yields null in the
          // snapshot. The five global ones use non-null casts, so a missing or null value for any
          // of them throws a cast exception. The List casts are unchecked, so element types are
          // not verified until the elements are used.
          val maxRootCertificates: UByte? = fields[Attribute.maxRootCertificates] as UByte?
          val provisionedRootCertificates: List<TlsCertificateManagementTrait.TlsCertStruct>? = fields[Attribute.provisionedRootCertificates] as List<TlsCertificateManagementTrait.TlsCertStruct>?
          val maxClientCertificates: UByte? = fields[Attribute.maxClientCertificates] as UByte?
          val provisionedClientCertificates: List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>? = fields[Attribute.provisionedClientCertificates] as List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>?
          val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
          val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          // featureMap must arrive as UInt and clusterRevision as UShort. A value decoded as
          // another numeric type fails these casts instead of being converted.
          val featureMap = fields[Attribute.featureMap] as UInt
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          // Named arguments pass each value to the property of the same name regardless of
          // parameter order.
          return TlsCertificateManagementTrait.AttributesImpl(
              maxRootCertificates = maxRootCertificates,
              provisionedRootCertificates = provisionedRootCertificates,
              maxClientCertificates = maxClientCertificates,
              provisionedClientCertificates = provisionedClientCertificates,
              generatedCommandList = generatedCommandList,
              acceptedCommandList = acceptedCommandList,
              attributeList = attributeList,
              featureMap = featureMap,
              clusterRevision = clusterRevision
          )
        }
      }
    }
  }
  /**
   * Only these nine request tags are listed, so supports(command) can be asked only about them.
   * The numbering has gaps: 1, 3, 5, 8, 11 and 13 have no entry here.
   */
  public enum class Command(public val tag: UInt) {
    ProvisionRootCertificate(0u),
    FindRootCertificate(2u),
    LookupRootCertificate(4u),
    RemoveRootCertificate(6u),
    ClientCsr(7u),
    ProvisionClientCertificate(9u),
    FindClientCertificate(10u),
    LookupClientCertificate(12u),
    RemoveClientCertificate(14u),
  }
  /**
   * The command map is keyed by each command's requestId converted to a string. The builder
   * methods below pass the same string to Command, so both sides must keep the same conversion for
   * a built command to resolve back to its descriptor.
   */
  public companion object : TraitFactory<TlsCertificateManagement>(
    MatterTraitFactory(
        TlsCertificateManagementTrait.id
      , TlsCertificateManagementTrait.Attributes.Adapter
      , Attribute.structDescriptor
      , emptyMap()
      , emptyMap()
      , ::TlsCertificateManagementImpl
      , emptyMap()
      , mapOf(
            TlsCertificateManagementTrait.ProvisionRootCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.ProvisionRootCertificateCommand,
            TlsCertificateManagementTrait.FindRootCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.FindRootCertificateCommand,
            TlsCertificateManagementTrait.LookupRootCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.LookupRootCertificateCommand,
            TlsCertificateManagementTrait.RemoveRootCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.RemoveRootCertificateCommand,
            TlsCertificateManagementTrait.ClientCsrCommand.requestId.toString() to TlsCertificateManagementTrait.ClientCsrCommand,
            TlsCertificateManagementTrait.ProvisionClientCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.ProvisionClientCertificateCommand,
            TlsCertificateManagementTrait.FindClientCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.FindClientCertificateCommand,
            TlsCertificateManagementTrait.LookupClientCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.LookupClientCertificateCommand,
            TlsCertificateManagementTrait.RemoveClientCertificateCommand.requestId.toString() to TlsCertificateManagementTrait.RemoveClientCertificateCommand)
    )
  ) {
    // Returns a fixed name instead of the default object identity string.
    override fun toString(): String = "TlsCertificateManagement"
    // Being a getter, this builds a new attribute reference on every access. The reference pairs
    // the trait id with the attribute's tag, and its third argument is null.
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute<List<UInt>>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.attributeList.tag,
            null
        )
    // Selects the attribute inside an automation expression whose value is this trait. Access is
    // declared to throw HomeException.
    val TypedExpression<out TlsCertificateManagement>.attributeList: TypedExpression<List<UInt>>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.attributeList)
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute<List<UInt>>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.acceptedCommandList.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.acceptedCommandList: TypedExpression<List<UInt>>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.acceptedCommandList)
    // Scans every entry linearly and returns the first whose tag matches. A tag no entry has, such
    // as 65530u, yields null.
    override fun getAttributeById(tagId: UInt): Field? {
        return Attribute.values().firstOrNull { it.tag == tagId }
    }
    // Matches the enum constant name, which here equals each fieldName. The match is
    // case-sensitive, so "MaxRootCertificates" returns null.
    override fun getAttributeByName(name: String): Field? {
        return Attribute.values().firstOrNull { it.name == name }
    }
    // Same pattern as attributeList: a fresh reference for the clusterRevision tag, 65533u.
    val clusterRevision: com.google.home.automation.Attribute<UShort>
        get() = com.google.home.automation.Attribute<UShort>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.clusterRevision.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.clusterRevision: TypedExpression<UShort>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.clusterRevision)
    // Refers to tag 65532u. It is typed as UInt to match the UInt cast applied in toStruct.
    val featureMap: com.google.home.automation.Attribute<UInt>
        get() = com.google.home.automation.Attribute<UInt>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.featureMap.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.featureMap: TypedExpression<UInt>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.featureMap)
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute<List<UInt>>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.generatedCommandList.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.generatedCommandList: TypedExpression<List<UInt>>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.generatedCommandList)
    // The UByte type limits the reported maximum to the range 0 to 255.
    val maxClientCertificates: com.google.home.automation.Attribute<UByte>
        get() = com.google.home.automation.Attribute<UByte>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.maxClientCertificates.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.maxClientCertificates: TypedExpression<UByte>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.maxClientCertificates)
    // Like maxClientCertificates, it is a UByte and refers to tag 0u.
    val maxRootCertificates: com.google.home.automation.Attribute<UByte>
        get() = com.google.home.automation.Attribute<UByte>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.maxRootCertificates.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.maxRootCertificates: TypedExpression<UByte>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.maxRootCertificates)
    // The list element type matches the struct adapter registered for tag 3u in the Attribute
    // enum.
    val provisionedClientCertificates: com.google.home.automation.Attribute<List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>>
        get() = com.google.home.automation.Attribute<List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.provisionedClientCertificates.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.provisionedClientCertificates: TypedExpression<List<TlsCertificateManagementTrait.TlsClientCertificateDetailStruct>>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.provisionedClientCertificates)
    // The element type must stay in step with the TlsCertStruct adapter named for tag 1u.
    val provisionedRootCertificates: com.google.home.automation.Attribute<List<TlsCertificateManagementTrait.TlsCertStruct>>
        get() = com.google.home.automation.Attribute<List<TlsCertificateManagementTrait.TlsCertStruct>>(
            TlsCertificateManagementTrait.id.traitId,
            Attribute.provisionedRootCertificates.tag,
            null
        )
    val TypedExpression<out TlsCertificateManagement>.provisionedRootCertificates: TypedExpression<List<TlsCertificateManagementTrait.TlsCertStruct>>
        @Throws(HomeException::class)
        get() = fieldSelect(this, Attribute.provisionedRootCertificates)
    // Builds a command bound to this factory, carrying the request id string and a mutable field
    // map. A null caid is stored as a null value in the map rather than omitted.
    fun provisionRootCertificate(
      certificate: ByteArray,
      caid: UShort?
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.ProvisionRootCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.ProvisionRootCertificateCommand.Request.CommandFields.certificate to certificate,
          TlsCertificateManagementTrait.ProvisionRootCertificateCommand.Request.CommandFields.caid to caid
        )
      )
    }
    // caid is nullable and is put into the map even when null.
    fun findRootCertificate(
      caid: UShort?
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.FindRootCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.FindRootCertificateCommand.Request.CommandFields.caid to caid
        )
      )
    }
    // The single field is the fingerprint bytes, passed as given.
    fun lookupRootCertificate(
      fingerprint: ByteArray
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.LookupRootCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.LookupRootCertificateCommand.Request.CommandFields.fingerprint to fingerprint
        )
      )
    }
    // Unlike the find and provision builders, caid is non-nullable here, so a removal always names
    // a specific id.
    fun removeRootCertificate(
      caid: UShort
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.RemoveRootCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.RemoveRootCertificateCommand.Request.CommandFields.caid to caid
        )
      )
    }
    // The nonce bytes go in the map unchanged, and a null ccdid is kept as an explicit null entry.
    fun clientCsr(
      nonce: ByteArray,
      ccdid: UShort?
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.ClientCsrCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.ClientCsrCommand.Request.CommandFields.nonce to nonce,
          TlsCertificateManagementTrait.ClientCsrCommand.Request.CommandFields.ccdid to ccdid
        )
      )
    }
    // All three fields are non-nullable. An empty intermediateCertificates list is still placed in
    // the map as an empty list.
    fun provisionClientCertificate(
      ccdid: UShort,
      clientCertificate: ByteArray,
      intermediateCertificates: List<ByteArray>
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.ProvisionClientCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.ProvisionClientCertificateCommand.Request.CommandFields.ccdid to ccdid,
          TlsCertificateManagementTrait.ProvisionClientCertificateCommand.Request.CommandFields.clientCertificate to clientCertificate,
          TlsCertificateManagementTrait.ProvisionClientCertificateCommand.Request.CommandFields.intermediateCertificates to intermediateCertificates
        )
      )
    }
    // The optional ccdid is stored even when null, the same way as findRootCertificate.
    fun findClientCertificate(
      ccdid: UShort?
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.FindClientCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.FindClientCertificateCommand.Request.CommandFields.ccdid to ccdid
        )
      )
    }
    // Mirrors lookupRootCertificate but uses the client certificate request id and field key.
    fun lookupClientCertificate(
      fingerprint: ByteArray
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.LookupClientCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.LookupClientCertificateCommand.Request.CommandFields.fingerprint to fingerprint
        )
      )
    }
    // ccdid is required, so removal always targets one client certificate entry.
    fun removeClientCertificate(
      ccdid: UShort
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        TlsCertificateManagementTrait.RemoveClientCertificateCommand.requestId.toString(),
        mutableMapOf(
          TlsCertificateManagementTrait.RemoveClientCertificateCommand.Request.CommandFields.ccdid to ccdid
        )
      )
    }
  }
}
