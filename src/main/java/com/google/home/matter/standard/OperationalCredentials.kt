/*
 * Exposes the OperationalCredentials cluster as a Matter trait: an interface that adds command
 * calls to the cluster's attributes, an Attribute table describing each attribute by tag, a
 * Command table of command ids, and a companion factory. Each command comes in two forms: a
 * suspend call that returns its result, and a Batchable form that returns a BatchableCommand with
 * the same result type. The companion hands MatterTraitFactory the attribute adapter, the
 * attribute descriptor, the implementation constructor and a map from commandId to each of the ten
 * command descriptors. It also builds automation Attribute handles and Command actions from the
 * trait id plus the tags and command ids.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The OperationalCredentials cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OperationalCredentials : OperationalCredentialsTrait.Attributes, MatterTrait {
  /**
   * Always returns the companion, so every instance reports the same factory object.
   */
  override val factory: TraitFactory<OperationalCredentials>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * The Batchable twin below takes the same arguments and wraps the same response type in a
   * BatchableCommand.
   */
  suspend fun attestationRequest(attestationNonce: ByteArray): OperationalCredentialsTrait.AttestationRequestCommand.Response

  fun attestationRequestBatchable(attestationNonce: ByteArray): BatchableCommand<OperationalCredentialsTrait.AttestationRequestCommand.Response>

  suspend fun certificateChainRequest(certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum): OperationalCredentialsTrait.CertificateChainRequestCommand.Response

  fun certificateChainRequestBatchable(certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum): BatchableCommand<OperationalCredentialsTrait.CertificateChainRequestCommand.Response>

  /**
   * optionalArgs is a lambda with an OptionalArgs receiver that does nothing by default, so
   * callers need to pass only csrNonce.
   */
  suspend fun csrRequest(csrNonce: ByteArray, optionalArgs: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs.() -> Unit = {}): OperationalCredentialsTrait.CsrRequestCommand.Response

  fun csrRequestBatchable(csrNonce: ByteArray, optionalArgs: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<OperationalCredentialsTrait.CsrRequestCommand.Response>

  /**
   * The four required arguments follow the order of the request's fields; any optional fields are
   * set inside the optionalArgs block.
   */
  suspend fun addNoc(nocValue: ByteArray, ipkValue: ByteArray, caseAdminSubject: ULong, adminVendorId: UShort, optionalArgs: OperationalCredentialsTrait.AddNocCommand.OptionalArgs.() -> Unit = {}): OperationalCredentialsTrait.AddNocCommand.Response

  fun addNocBatchable(nocValue: ByteArray, ipkValue: ByteArray, caseAdminSubject: ULong, adminVendorId: UShort, optionalArgs: OperationalCredentialsTrait.AddNocCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<OperationalCredentialsTrait.AddNocCommand.Response>

  suspend fun updateNoc(nocValue: ByteArray, optionalArgs: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs.() -> Unit = {}): OperationalCredentialsTrait.UpdateNocCommand.Response

  fun updateNocBatchable(nocValue: ByteArray, optionalArgs: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<OperationalCredentialsTrait.UpdateNocCommand.Response>

  suspend fun updateFabricLabel(label: String): OperationalCredentialsTrait.UpdateFabricLabelCommand.Response

  fun updateFabricLabelBatchable(label: String): BatchableCommand<OperationalCredentialsTrait.UpdateFabricLabelCommand.Response>

  suspend fun removeFabric(fabricIndex: UByte): OperationalCredentialsTrait.RemoveFabricCommand.Response

  fun removeFabricBatchable(fabricIndex: UByte): BatchableCommand<OperationalCredentialsTrait.RemoveFabricCommand.Response>

  /**
   * Returns Unit instead of a Response type, as setVidVerificationStatement does too.
   */
  suspend fun addTrustedRootCertificate(rootCaCertificate: ByteArray): Unit

  fun addTrustedRootCertificateBatchable(rootCaCertificate: ByteArray): BatchableCommand<Unit>

  /**
   * Takes no required arguments; every value is set inside the optionalArgs block.
   */
  suspend fun setVidVerificationStatement(optionalArgs: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs.() -> Unit = {}): Unit

  fun setVidVerificationStatementBatchable(optionalArgs: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  suspend fun signVidVerificationRequest(fabricIndex: UByte, clientChallenge: ByteArray): OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response

  fun signVidVerificationRequestBatchable(fabricIndex: UByte, clientChallenge: ByteArray): BatchableCommand<OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response>

  /**
   * Each entry holds the name, tag, type, whether the attribute is a list, the descriptor for
   * nested types, and nullability. Entries that use NoOpDescriptor still pass it explicitly,
   * because the later isNullable argument is positional.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // The two list-of-struct attributes carry their struct Adapter as descriptor; the others use
    // NoOpDescriptor. The six cluster attributes are nullable, and the five global ones from 65528
    // up are not.
    nocs("nocs", 0u, "NocStruct", Type.Struct, true, OperationalCredentialsTrait.NocStruct.Adapter, true),
    fabrics("fabrics", 1u, "FabricDescriptorStruct", Type.Struct, true, OperationalCredentialsTrait.FabricDescriptorStruct.Adapter, true),
    supportedFabrics("supportedFabrics", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    commissionedFabrics("commissionedFabrics", 3u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    trustedRootCertificates("trustedRootCertificates", 4u, "ByteArray", Type.ByteArray, true, NoOpDescriptor, true),
    currentFabricIndex("currentFabricIndex", 5u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Keyed by the tag of each entry, built by toDescriptorMap.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Builds AttributesImpl by position from the map. Missing keys for the six nullable
          // attributes become null, but the last five casts are to non-null types, so a map
          // without any of them makes the cast throw. The list casts cannot check element types at
          // runtime because of erasure, hence the suppression.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OperationalCredentialsTrait.AttributesImpl(
              fields[nocs] as List<OperationalCredentialsTrait.NocStruct>?,
              fields[fabrics] as List<OperationalCredentialsTrait.FabricDescriptorStruct>?,
              fields[supportedFabrics] as UByte?,
              fields[commissionedFabrics] as UByte?,
              fields[trustedRootCertificates] as List<ByteArray>?,
              fields[currentFabricIndex] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * The ids are not contiguous (0, 2, 4, 6, 7, then 9 to 13), so no id can be derived from an
   * ordinal; commandName repeats each constant's name.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    AttestationRequest("AttestationRequest", 0u),
    CertificateChainRequest("CertificateChainRequest", 2u),
    CsrRequest("CsrRequest", 4u),
    AddNoc("AddNoc", 6u),
    UpdateNoc("UpdateNoc", 7u),
    UpdateFabricLabel("UpdateFabricLabel", 9u),
    RemoveFabric("RemoveFabric", 10u),
    AddTrustedRootCertificate("AddTrustedRootCertificate", 11u),
    SetVidVerificationStatement("SetVidVerificationStatement", 12u),
    SignVidVerificationRequest("SignVidVerificationRequest", 13u);
  }

  /**
   * Wraps a MatterTraitFactory built from the cluster id, the Attributes adapter, the Attribute
   * descriptor, the implementation constructor and a map of all ten command descriptors keyed by
   * commandId. Three of its arguments are empty maps.
   */
  companion object :
    TraitFactory<OperationalCredentials>(
      MatterTraitFactory(
        OperationalCredentialsTrait.id,
        OperationalCredentialsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OperationalCredentialsImplConstructor,
        emptyMap(),
        mapOf(OperationalCredentialsTrait.AttestationRequestCommand.commandId to OperationalCredentialsTrait.AttestationRequestCommand, OperationalCredentialsTrait.CertificateChainRequestCommand.commandId to OperationalCredentialsTrait.CertificateChainRequestCommand, OperationalCredentialsTrait.CsrRequestCommand.commandId to OperationalCredentialsTrait.CsrRequestCommand, OperationalCredentialsTrait.AddNocCommand.commandId to OperationalCredentialsTrait.AddNocCommand, OperationalCredentialsTrait.UpdateNocCommand.commandId to OperationalCredentialsTrait.UpdateNocCommand, OperationalCredentialsTrait.UpdateFabricLabelCommand.commandId to OperationalCredentialsTrait.UpdateFabricLabelCommand, OperationalCredentialsTrait.RemoveFabricCommand.commandId to OperationalCredentialsTrait.RemoveFabricCommand, OperationalCredentialsTrait.AddTrustedRootCertificateCommand.commandId to OperationalCredentialsTrait.AddTrustedRootCertificateCommand, OperationalCredentialsTrait.SetVidVerificationStatementCommand.commandId to OperationalCredentialsTrait.SetVidVerificationStatementCommand, OperationalCredentialsTrait.SignVidVerificationRequestCommand.commandId to OperationalCredentialsTrait.SignVidVerificationRequestCommand),
      )
    ) {
    // Prints only the trait name.
    override fun toString(): String = "OperationalCredentials"

    // Each of these getters builds a new automation Attribute on every access from the trait id
    // and the entry's tag. Its type follows the entry's list shape and nullability; here that is
    // tag 0 as a nullable list of NocStruct.
    val nocs: com.google.home.automation.Attribute<List<OperationalCredentialsTrait.NocStruct>?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.nocs.tag)

    val fabrics: com.google.home.automation.Attribute<List<OperationalCredentialsTrait.FabricDescriptorStruct>?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.fabrics.tag)

    val supportedFabrics: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.supportedFabrics.tag)

    val commissionedFabrics: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.commissionedFabrics.tag)

    val trustedRootCertificates: com.google.home.automation.Attribute<List<ByteArray>?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.trustedRootCertificates.tag)

    val currentFabricIndex: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.currentFabricIndex.tag)

    // The global attributes are typed non-null, matching isNullable false in their Attribute
    // entries.
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.featureMap.tag)

    // Refers to tag 65533, the last entry of the Attribute table.
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OperationalCredentialsTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The AttestationRequest command as an automation action. */
    fun attestationRequest(attestationNonce: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.AttestationRequestCommand.commandId, mapOf(OperationalCredentialsTrait.AttestationRequestCommand.Request.CommandFields.attestationNonce to attestationNonce))

    /** The CertificateChainRequest command as an automation action. */
    fun certificateChainRequest(certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.CertificateChainRequestCommand.commandId, mapOf(OperationalCredentialsTrait.CertificateChainRequestCommand.Request.CommandFields.certificateType to certificateType))

    /** The CsrRequest command as an automation action. */
    fun csrRequest(csrNonce: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.CsrRequestCommand.commandId, mapOf(OperationalCredentialsTrait.CsrRequestCommand.Request.CommandFields.csrNonce to csrNonce))

    /** The AddNoc command as an automation action. */
    fun addNoc(nocValue: ByteArray, ipkValue: ByteArray, caseAdminSubject: ULong, adminVendorId: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.AddNocCommand.commandId, mapOf(OperationalCredentialsTrait.AddNocCommand.Request.CommandFields.nocValue to nocValue, OperationalCredentialsTrait.AddNocCommand.Request.CommandFields.ipkValue to ipkValue, OperationalCredentialsTrait.AddNocCommand.Request.CommandFields.caseAdminSubject to caseAdminSubject, OperationalCredentialsTrait.AddNocCommand.Request.CommandFields.adminVendorId to adminVendorId))

    /** The UpdateNoc command as an automation action. */
    fun updateNoc(nocValue: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.UpdateNocCommand.commandId, mapOf(OperationalCredentialsTrait.UpdateNocCommand.Request.CommandFields.nocValue to nocValue))

    /** The UpdateFabricLabel command as an automation action. */
    fun updateFabricLabel(label: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.UpdateFabricLabelCommand.commandId, mapOf(OperationalCredentialsTrait.UpdateFabricLabelCommand.Request.CommandFields.label to label))

    /** The RemoveFabric command as an automation action. */
    fun removeFabric(fabricIndex: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.RemoveFabricCommand.commandId, mapOf(OperationalCredentialsTrait.RemoveFabricCommand.Request.CommandFields.fabricIndex to fabricIndex))

    /** The AddTrustedRootCertificate command as an automation action. */
    fun addTrustedRootCertificate(rootCaCertificate: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.AddTrustedRootCertificateCommand.commandId, mapOf(OperationalCredentialsTrait.AddTrustedRootCertificateCommand.Request.CommandFields.rootCaCertificate to rootCaCertificate))

    /** The SetVidVerificationStatement command as an automation action. */
    fun setVidVerificationStatement(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.SetVidVerificationStatementCommand.commandId, mapOf())

    /** The SignVidVerificationRequest command as an automation action. */
    fun signVidVerificationRequest(fabricIndex: UByte, clientChallenge: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalCredentialsTrait.SignVidVerificationRequestCommand.commandId, mapOf(OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request.CommandFields.fabricIndex to fabricIndex, OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request.CommandFields.clientChallenge to clientChallenge))

    // Searches the eleven entries in order by tag; 65533u finds clusterRevision, and a tag with no
    // entry, such as 6u, gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum constant name, which here equals fieldName in camelCase, so
    // "currentFabricIndex" is found but "CurrentFabricIndex" gives null.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
