/*
 * Describes a Matter camera activation cluster to the home API. An Attribute enum lists its five
 * global attributes with tags and types, and a Command enum holds its two command ids. The
 * companion object is both the trait factory and the builder of automation references. Incoming
 * data goes through Attribute.structDescriptor, which indexes fields by tag and rebuilds an
 * AttributesImpl. Outgoing commands are Command objects whose commandId strings match the keys
 * registered with the factory.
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
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Camera Activation cluster.
 */
interface CameraActivation :
    CameraActivationTrait.Attributes, MatterTrait, CameraActivationCommands {

  /**
   * Every instance returns the one companion object, so all factory lookups for this trait share
   * the registration defined below.
   */
  override val factory: TraitFactory<CameraActivation>
    get() = Companion

  /**
   * Lets callers test a specific Attribute or Command entry before reading or sending it; both
   * overloads are abstract here.
   */
  fun supports(attribute: Attribute): kotlin.Boolean
  fun supports(command: Command): kotlin.Boolean

  /**
   * The Attributes of the [CameraActivationTrait] cluster.
   */
  enum class Attribute(
      override val fieldName: kotlin.String,
      override val tag: UInt,
      override val typeName: kotlin.String,
      override val typeEnum: Type,
      override val isList: kotlin.Boolean,
      override val descriptor: Descriptor,
      val isNullable: kotlin.Boolean,
  ) : Field {
    /**
     * The five tags are the Matter global attribute ids 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD,
     * and getAttributeById and the descriptor map both key on them, so each must stay unique.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    /**
     * featureMap is a single UInt rather than a list, so toStruct casts it straight to UInt.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    /**
     * clusterRevision alone uses UShort, and the cast in toStruct must match this typeName.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false
    );

    companion object {
      /**
       * Created once with the enum's companion and passed to MatterTraitFactory below as this
       * trait's struct descriptor.
       */
      val structDescriptor = object : StructDescriptor {

        // Built from every constant in entries as a UInt-keyed map, so adding an enum constant
        // automatically adds it here.
        override val fields: kotlin.collections.Map<UInt, Field> = entries.toDescriptorMap()

        // Each value is cast with a non-null as, so a map missing any of the five fields makes the
        // cast throw instead of producing a partial struct. The list casts are unchecked, so a
        // wrong element type surfaces only when an element is read.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          CameraActivationTrait.AttributesImpl(
              generatedCommandList = fields[generatedCommandList] as kotlin.collections.List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as kotlin.collections.List<UInt>,
              attributeList = fields[attributeList] as kotlin.collections.List<UInt>,
              featureMap = fields[featureMap] as UInt,
            clusterRevision = fields[clusterRevision] as UShort,
          )
      }
    }
  }

  /**
   * The Commands of the [CameraActivationTrait] cluster.
   */
  enum class Command(val tag: UInt) {
    /**
     * The tags are fixed ids and are not contiguous (0 and 2), so code must look commands up by
     * tag rather than by ordinal.
     */
    Process(0u),
    ConvertMatterTlvToX509(2u);
  }

  /**
   * Instance and registration point for the [CameraActivationTrait] trait.
   */
  companion object : TraitFactory<CameraActivation>(
    MatterTraitFactory(
      CameraActivationTrait.id,
      CameraActivationTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      emptyMap(),
      emptyMap(),
      ::CameraActivationImpl,
      emptyMap(),
      mapOf(
        CameraActivationTrait.ProcessCommand.requestId.toString() to
          CameraActivationTrait.ProcessCommand,
        CameraActivationTrait.ConvertMatterTlvToX509Command.requestId.toString() to
          CameraActivationTrait.ConvertMatterTlvToX509Command,
      ),
    ),
  ) {

    /**
     * Each getter builds a new automation Attribute from the trait id and the enum tag on every
     * access, so nothing is cached and two reads return distinct objects.
     */
    val generatedCommandList: com.google.home.automation.Attribute<kotlin.collections.List<UInt>>
      get() = com.google.home.automation.Attribute<kotlin.collections.List<UInt>>(CameraActivationTrait.id.traitId,
              Attribute.generatedCommandList.tag, null)

    val acceptedCommandList: com.google.home.automation.Attribute<kotlin.collections.List<UInt>>
      get() = com.google.home.automation.Attribute<kotlin.collections.List<UInt>>(CameraActivationTrait.id.traitId,
              Attribute.acceptedCommandList.tag, null)

    val attributeList: com.google.home.automation.Attribute<kotlin.collections.List<UInt>>
      get() = com.google.home.automation.Attribute<kotlin.collections.List<UInt>>(CameraActivationTrait.id.traitId,
              Attribute.attributeList.tag, null)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute<UInt>(CameraActivationTrait.id.traitId,
              Attribute.featureMap.tag, null)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute<UShort>(CameraActivationTrait.id.traitId,
              Attribute.clusterRevision.tag, null)

    /**
     * Matches the enum constant name, which here equals fieldName; an unknown name returns null
     * rather than throwing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull {
      it.name == name
    }

    /**
     * Linear scan over the five entries: 65533u returns clusterRevision, and an unlisted tag such
     * as 0u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull {
      it.tag == tagId
    }

  /**
   * Wraps the bytes in an automation Command bound to this factory. The commandId is the same
   * requestId string used as the key in the factory's command map, so the two line up.
   */
  fun process(request: kotlin.ByteArray): com.google.home.automation.Command =
    com.google.home.automation.Command(
            traitFactory = this,
            commandId = CameraActivationTrait.ProcessCommand.requestId.toString(),
            args = mutableMapOf(
        CameraActivationTrait.ProcessCommand.Request.CommandFields.request to request,
            ),
    )
  /**
   * Follows the same pattern as process, with the array stored as given under the matterTlvBytes
   * field key.
   */
  fun convertMatterTlvToX509(matterTlvBytes: kotlin.ByteArray): com.google.home.automation.Command =
    com.google.home.automation.Command(
            traitFactory = this,
            commandId = CameraActivationTrait.ConvertMatterTlvToX509Command.requestId.toString(),
            args = mutableMapOf(
        CameraActivationTrait.ConvertMatterTlvToX509Command.Request.CommandFields.matterTlvBytes to matterTlvBytes,
            ),
    )

    /**
     * Fetches the acceptedCommandList attribute.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out CameraActivation>.acceptedCommandList:
        TypedExpression<kotlin.collections.List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /**
     * Fetches the attributeList attribute.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out CameraActivation>.attributeList:
        TypedExpression<kotlin.collections.List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    /**
     * Fetches the clusterRevision attribute.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out CameraActivation>.clusterRevision:
        TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Fetches the featureMap attribute.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out CameraActivation>.featureMap:
        TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    /**
     * Fetches the generatedCommandList attribute.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out CameraActivation>.generatedCommandList:
        TypedExpression<kotlin.collections.List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /**
     * Gives the factory a fixed readable name in logs and string templates.
     */
    override fun toString(): String = "CameraActivation"
  }
}
