/*
 * Defines a Matter trait for network identity management, combining attribute reads, Matter trait
 * behavior and a command set in one interface. The Attribute enum maps each field to a numeric tag
 * and type, and its struct descriptor turns a decoded field map into an attributes object. The
 * companion object is the trait factory: it gives MatterTraitFactory the trait id, the descriptor,
 * the implementation constructor and the command descriptors keyed by request id. It also builds
 * automation handles, which are Attribute references from trait id plus tag, Command objects from
 * request ids, and TypedExpression field selectors.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

public interface NetworkIdentityManagement : NetworkIdentityManagementTrait.Attributes, MatterTrait,
  NetworkIdentityManagementCommands {
  /**
   * Returns the companion object, so every instance reports the same factory.
   */
  public override val factory: TraitFactory<NetworkIdentityManagement>
    get() = NetworkIdentityManagement

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each constant carries its wire tag, type name, Type value, list flag, descriptor and
   * nullability. The tag is what getAttributeById matches and what the automation Attribute
   * handles below carry.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Tag 0 is a single String. toStruct casts it as String?, so a missing entry decodes to null
     * instead of failing.
     */
    bleConnectionKey("bleConnectionKey", 0u, "String", Type.String, false, NoOpDescriptor, false),
    /**
     * Tags 65528 through 65533 are 0xFFF8 through 0xFFFD, the range Matter reserves for global
     * attributes shared by every cluster.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor,
        false);

    public companion object {
      // Builds an AttributesImpl from a map of attribute fields to their values.
      public val structDescriptor: StructDescriptor =
          object : StructDescriptor {
        // Keys each Field by its tag, so a decoder holding only numeric tags can find the matching
        // enum constant.
        public override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Arguments are positional and must follow the AttributesImpl constructor order. Every
        // value except bleConnectionKey is cast as non-null, so a missing entry makes the cast
        // throw. The list casts are unchecked, so element types are not verified here.
        public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            NetworkIdentityManagementTrait.AttributesImpl(fields[bleConnectionKey] as String?,
            fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>,
            fields[attributeList] as List<UInt>, fields[featureMap] as UInt,
            fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Numbers the five commands 0 through 4. These tags are separate from the attribute tags above.
   */
  public enum class Command(public val tag: UInt) {
    SetBleConnectionKey(0u),
    GetMacAddress(1u),
    GetWeaveAccessToken(2u),
    GetUniqueDeviceIdentifier(3u),
    GetNetworkIdentityInformation(4u);
  }

  /**
   * The last map keys each command descriptor by its requestId as a string. The Command handles
   * below use the same strings, so both sides resolve to the same descriptor.
   */
  public companion object : TraitFactory<NetworkIdentityManagement>(MatterTraitFactory(
    NetworkIdentityManagementTrait.id,
    NetworkIdentityManagementTrait.Attributes,
    Attribute.structDescriptor,
    mapOf(),
    mapOf(),
    NetworkIdentityManagementImplFactory::invoke,
    mapOf(),
    mapOf(NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.requestId.toString() to NetworkIdentityManagementTrait.SetBleConnectionKeyCommand, NetworkIdentityManagementTrait.GetMacAddressCommand.requestId.toString() to NetworkIdentityManagementTrait.GetMacAddressCommand, NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand.requestId.toString() to NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand, NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand.requestId.toString() to NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand, NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand.requestId.toString() to NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand),
  )) {
    /**
     * Each getter here builds a fresh Attribute on every access from the trait id and the enum
     * tag. For example, acceptedCommandList pairs the trait id with tag 65529.
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.acceptedCommandList.tag)

    // Looks up an attribute by its tag; null when no attribute has that tag.
    public override fun getAttributeById(tagId: UInt): Field? =
        Attribute.values().firstOrNull { it.tag == tagId }

    // Looks up an attribute by its enum constant name; null when none matches.
    public override fun getAttributeByName(name: String): Field? =
        Attribute.values().firstOrNull { it.name == name }

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.attributeList.tag)

    public val bleConnectionKey: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.bleConnectionKey.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.clusterRevision.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.featureMap.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkIdentityManagementTrait.id.traitId,
          Attribute.generatedCommandList.tag)

    /**
     * The Get commands take no fields, so each handle carries only the factory and the request id
     * string.
     */
    public val macAddress: com.google.home.automation.Command
      get() = com.google.home.automation.Command(NetworkIdentityManagement,
          NetworkIdentityManagementTrait.GetMacAddressCommand.requestId.toString())

    public val networkIdentityInformation: com.google.home.automation.Command
      get() = com.google.home.automation.Command(NetworkIdentityManagement,
          NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand.requestId.toString())

    public val uniqueDeviceIdentifier: com.google.home.automation.Command
      get() = com.google.home.automation.Command(NetworkIdentityManagement,
          NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand.requestId.toString())

    public val weaveAccessToken: com.google.home.automation.Command
      get() = com.google.home.automation.Command(NetworkIdentityManagement,
          NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand.requestId.toString())

    /**
     * Builds the only command here that carries a payload. The key argument is placed in the field
     * map under its declared command field.
     */
    public fun setBleConnectionKey(bleConnectionKey: String): com.google.home.automation.Command {
      // The field map is mutable, which lets the caller add to the returned Command's fields.
      return com.google.home.automation.Command(NetworkIdentityManagement,
          NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.requestId.toString(),
          mutableMapOf(NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.Request.CommandFields.bleConnectionKey to bleConnectionKey))
    }

    /**
     * These extensions let an automation expression typed over this trait select one attribute.
     * fieldSelect uses the Attribute enum constant, not the tag handles above.
     */
    public val TypedExpression<out NetworkIdentityManagement>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.acceptedCommandList)

    public val TypedExpression<out NetworkIdentityManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.attributeList)

    public val TypedExpression<out NetworkIdentityManagement>.bleConnectionKey: TypedExpression<String>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.bleConnectionKey)

    public val TypedExpression<out NetworkIdentityManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.clusterRevision)

    public val TypedExpression<out NetworkIdentityManagement>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.featureMap)

    public val TypedExpression<out NetworkIdentityManagement>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.generatedCommandList)

    /**
     * Returns the fixed trait name, since the companion is the single factory object.
     */
    public override fun toString(): String = "NetworkIdentityManagement"
  }
}
