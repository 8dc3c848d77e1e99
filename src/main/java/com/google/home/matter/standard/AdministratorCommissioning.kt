/*
 * Exposes the AdministratorCommissioning cluster as a trait that ties the wire types in
 * AdministratorCommissioningTrait to AdministratorCommissioningImpl. The Attribute enum describes
 * each attribute by tag and type, and its structDescriptor turns a field map back into an
 * AttributesImpl. The companion factory registers the cluster id, the attribute adapter, the enum
 * and bitmap adapters and the three command descriptors. It also builds automation Command values
 * whose argument maps are keyed by each command's CommandFields. Every command has a suspend form
 * and a Batchable form that builds the command without sending it.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The AdministratorCommissioning cluster as a trait. */
public interface AdministratorCommissioning : AdministratorCommissioningTrait.Attributes, MatterTrait {
  /**
   * The companion object doubles as the factory, so every instance reports that same factory.
   */
  override val factory: TraitFactory<AdministratorCommissioning>
    get() = Companion

  /**
   * AdministratorCommissioningImpl answers this from its attributeList snapshot, so an attribute
   * the device did not report is unsupported even though the enum lists it.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * AdministratorCommissioningImpl checks Command.tag against acceptedCommandList, so the tags 0,
   * 1 and 2 must stay equal to the command ids given to the matching command descriptors.
   */
  public fun supports(command: Command): Boolean

  public suspend fun openCommissioningWindow(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray)

  /**
   * Builds the same request as openCommissioningWindow but returns it unsent inside a
   * BatchableCommand.
   */
  public fun openCommissioningWindowBatchable(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray): BatchableCommand<Unit>

  public suspend fun openBasicCommissioningWindow(commissioningTimeout: UShort)

  public fun openBasicCommissioningWindowBatchable(commissioningTimeout: UShort): BatchableCommand<Unit>

  public suspend fun revokeCommissioning()

  public fun revokeCommissioningBatchable(): BatchableCommand<Unit>

  /**
   * Each entry pairs a wire tag with a type name. The typeName strings
   * "CommissioningWindowStatusEnum" and "Feature" must match the keys of the enum and bitmap
   * adapter maps in the companion factory.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Only the first three entries are nullable. Tags 65528 to 65533 are 0xFFF8 to 0xFFFD, the
    // same ids the trait's reader appends to attributeList, and no entry uses 65530.
    windowStatus(0u, "CommissioningWindowStatusEnum", Type.Enum, AdministratorCommissioningTrait.CommissioningWindowStatusEnum.enumDescriptor),
    adminFabricIndex(1u, "UByte", Type.UByte, isNullable = true),
    adminVendorId(2u, "UShort", Type.UShort, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, AdministratorCommissioningTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName is always the constant's name, such as
    // "windowStatus".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // toDescriptorMap keys the entries by tag, so a lookup by wire id resolves to one of these
        // constants.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The casts need a value for every non-nullable attribute. A missing list, featureMap or
        // clusterRevision fails its non-null cast, while the three nullable attributes may be
        // absent and become null.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          AdministratorCommissioningTrait.AttributesImpl(fields[windowStatus] as AdministratorCommissioningTrait.CommissioningWindowStatusEnum?, fields[adminFabricIndex] as UByte?, fields[adminVendorId] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as AdministratorCommissioningTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags mirror the command ids 0u, 1u and 2u passed to the three command descriptors in
   * AdministratorCommissioningTrait.
   */
  public enum class Command(public val tag: UInt) {
    OpenCommissioningWindow(0u),
    OpenBasicCommissioningWindow(1u),
    RevokeCommissioning(2u),
  }

  /**
   * The command map keys each descriptor by its own commandId, and the two adapter maps are keyed
   * by the typeName strings used in Attribute.
   */
  public companion object : TraitFactory<AdministratorCommissioning>(
    MatterTraitFactory(
      AdministratorCommissioningTrait.id,
      AdministratorCommissioningTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("CommissioningWindowStatusEnum" to AdministratorCommissioningTrait.CommissioningWindowStatusEnum.adapter),
      mapOf("Feature" to AdministratorCommissioningTrait.Feature.adapter),
      ::AdministratorCommissioningImpl,
      mapOf(),
      mapOf(AdministratorCommissioningTrait.OpenCommissioningWindowCommand.commandId to AdministratorCommissioningTrait.OpenCommissioningWindowCommand, AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.commandId to AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand, AdministratorCommissioningTrait.RevokeCommissioningCommand.commandId to AdministratorCommissioningTrait.RevokeCommissioningCommand),
    )
  ) {
    override fun toString(): String = "AdministratorCommissioning"

    /**
     * A linear scan over eight entries that returns null for a tag with no entry, such as 65530.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant name, such as "adminVendorId", not the capitalized names the payload
     * reader uses, such as "AdminVendorId".
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Describes the command for an automation instead of sending it. The args are keyed by
     * CommandFields, so each value lines up with the tag written for it.
     */
    public fun openCommissioningWindow(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.CommandFields.commissioningTimeout to commissioningTimeout, AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.CommandFields.pakePasscodeVerifier to pakePasscodeVerifier, AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.CommandFields.discriminator to discriminator, AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.CommandFields.iterations to iterations, AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.CommandFields.salt to salt)
      return com.google.home.automation.Command(this, AdministratorCommissioningTrait.OpenCommissioningWindowCommand.commandId, args)
    }

    public fun openBasicCommissioningWindow(commissioningTimeout: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.Request.CommandFields.commissioningTimeout to commissioningTimeout)
      return com.google.home.automation.Command(this, AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.commandId, args)
    }

    /**
     * The argument map stays empty because the revoke request has no fields.
     */
    public fun revokeCommissioning(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, AdministratorCommissioningTrait.RevokeCommissioningCommand.commandId, args)
    }
  }
}
