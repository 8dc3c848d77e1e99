/*
 * Wraps a device component metadata trait that exposes two string attributes, name and partId,
 * read from an attributes snapshot. Callers can change them by writing an edited copy of the
 * attributes or by sending an update-name command. The companion object serves as the factory,
 * registering the trait id, the attribute set and one command. It also provides automation
 * handles: attribute references by tag, a command builder and expression selectors.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.Command
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect

class ComponentMetadata
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: ComponentMetadataTrait.Attributes
) :
  PlatformTrait(metadata, client),
      ComponentMetadataTrait.Attributes,
      Updatable<ComponentMetadata, ComponentMetadataTrait.MutableAttributes> {
  override val factory: TraitFactory<ComponentMetadata> = ComponentMetadata
  // Each entry's tag is the key that getAttributeById matches; both entries are non-list,
  // non-nullable strings.
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean
  ) : Field {
    Name("Name", 1u, "String", Type.String, false, NoOpDescriptor, false),
    partId("partId", 2u, "String", Type.String, false, NoOpDescriptor, false),
  }

  override suspend fun update(
    optimisticReturn: (ComponentMetadata) -> Unit,
    init: (ComponentMetadataTrait.MutableAttributes) -> Unit
  ): ComponentMetadata {
  // The init block edits a MutableAttributes built from the current attributes; the result is
  // wrapped in a new ComponentMetadata rather than stored in this instance's attributes field.
  val updated =
        ComponentMetadataTrait.MutableAttributes(attributes).apply(init)
    val optimisticObject =
        ComponentMetadata(metadata, traitClient, updated)
    // The optimistic object is handed out before the write is sent.
    optimisticReturn(optimisticObject)
    write(ComponentMetadataTrait.Attributes, updated, true)
    // The caller gets the same optimistic object passed to the callback, not a value read back
    // after the write.
    return optimisticObject
    }
  // Sends the update-name command directly; a null name is passed into the payload as it stands.
  suspend fun updateName(name: String? = null):
      ComponentMetadataTrait.UpdateNameCommand.UpdateNameCommandResponse =
    sendCommand(
      ComponentMetadataTrait.UpdateNameCommand.commandId,
      ComponentMetadataTrait.UpdateNameCommand.RequestPayload(name),
      ComponentMetadataTrait.UpdateNameCommand.ResponseParser()
    )
  override val name: String
    get() = attributes.name

  override val partId: String
    get() = attributes.partId

  companion object :
    TraitFactory<ComponentMetadata>(
      PlatformTraitFactory(
          "home.platform.traits.device.ComponentMetadataTrait",
          ComponentMetadataTrait.Attributes,
          emptyMap(),
          ::ComponentMetadata,
          emptyMap(),
              mapOf(
                ComponentMetadataTrait.UpdateNameCommand.commandId to
                    ComponentMetadataTrait.UpdateNameCommand,
            )
      )
    ) {
    /**
     * The trait id plus tag 1 identifies this attribute in automations; partId below uses tag 2.
     */
    val Name: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute(
          "home.platform.traits.device.ComponentMetadataTrait",
          Attribute.Name.tag
      )
    val partId: com.google.home.automation.Attribute<String> =
      com.google.home.automation.Attribute(
          "home.platform.traits.device.ComponentMetadataTrait",
          Attribute.partId.tag
      )
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().find { it.tag == tagId }
    /**
     * Matches the enum constant name, not fieldName; for these entries they are equal, so "Name"
     * and "partId" resolve but "name" returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().find { it.name == name }
    fun updateName(name: String? = null): Command =
      Command(
          ComponentMetadata,
          ComponentMetadataTrait.UpdateNameCommand.commandId,
          mutableMapOf<Field, Any?>().apply {
              // A null name leaves the field out of the map, so the command carries no Name entry
              // instead of a null one.
              if (name != null) {
                put(
                    ComponentMetadataTrait.UpdateNameCommand.UpdateNameCommandRequest.CommandFields.Name,
                    name
                )
              }
            }
      )
    /**
     * Builds an automation expression that reads the Name field from a ComponentMetadata
     * expression.
     */
    fun TypedExpression<ComponentMetadata>.getName():
        TypedExpression<String> =
      fieldSelect(this, Attribute.Name)
    fun TypedExpression<ComponentMetadata>.getPartId():
        TypedExpression<String> =
      fieldSelect(this, Attribute.partId)
  }
}
