package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** Matter trait exposing the attributes and commands of [ForceReadTrait]. */
interface ForceRead : ForceReadTrait.Attributes, MatterTrait, ForceReadCommands {
  /**
   * Every instance reports the shared companion as its factory.
   */
  override val factory: TraitFactory<ForceRead>
    get() = Companion

  /**
   * Queries if the [ForceRead] supports the specified [Attribute].
   *
   * @param attribute The `Attribute` to be checked.
   * @return 'true' if the trait supports the attribute; otherwise 'false'.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Queries if the [ForceRead] supports the specified [Command].
   *
   * @param command The command to be checked.
   * @return `true` if the trait supports the command; otherwise `false`.
   */
  fun supports(command: Command): Boolean

  /** The attributes of the trait. */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * The tags 65528 through 65533 are the Matter global attribute IDs shared by every cluster.
     * 65530 is not declared here, so it resolves to nothing by tag.
     */
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    companion object {
      /** Builds the trait's attribute struct from a map of field values. */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Keyed by tag, so two entries with the same tag would collide.
          override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

          // Each cast fails when its entry is missing or null, because every target type is
          // non-null. The element type of the lists is not checked at runtime. The argument order
          // must match the AttributesImpl constructor.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return ForceReadTrait.AttributesImpl(
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as UInt,
              fields[Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /** The commands of the trait. */
  enum class Command(val tag: UInt) {
    /**
     * Its tag is 0u within this cluster.
     */
    ForceReadCommand(0u)
  }

  /** [TraitFactory] for [ForceRead] */
  companion object :
    TraitFactory<ForceRead>(
      MatterTraitFactory(
        ForceReadTrait.id,
        ForceReadTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::ForceReadImpl,
        emptyMap(),
        mapOf(
          ForceReadTrait.ForceReadCommandCommand.requestId.toString() to
            ForceReadTrait.ForceReadCommandCommand
        ),
      )
    ) {

    /** The IDs of the commands accepted by the trait. */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ForceReadTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** A list of all the `Attribute` IDs implemented for the trait. */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ForceReadTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** The revision number of the cluster. */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ForceReadTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** The `FeatureMap` of the trait, a bitmap of the supported features. */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ForceReadTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** The IDs of the commands generated by the trait. */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ForceReadTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /**
     * The command ID is sent as the string form of requestId, the same key the factory's command
     * map uses, so the two resolve to the same command. trait_id is the only request field.
     */
    fun forceReadCommand(trait_id: String): com.google.home.automation.Command =
      com.google.home.automation.Command(
        this,
        ForceReadTrait.ForceReadCommandCommand.requestId.toString(),
        mutableMapOf(
          ForceReadTrait.ForceReadCommandCommand.Request.CommandFields.trait_id to trait_id
        ),
      )

    /**
     * Gives the companion a fixed name in place of the default class-and-hash text.
     */
    override fun toString() = "ForceRead"

    /**
     * Matches the enum constant name and returns null when nothing matches.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().find { it.name == name }

    /**
     * An unknown tag, including the unlisted 65530, yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.values().find { it.tag == tagId }

    /**
     * The out projection lets expressions typed with any ForceRead subtype use these selectors.
     */
    val TypedExpression<out ForceRead>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    val TypedExpression<out ForceRead>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    val TypedExpression<out ForceRead>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)

    val TypedExpression<out ForceRead>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    val TypedExpression<out ForceRead>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)
  }
}
