/*
 * Exposes the ChimeThemes cluster as a device trait. The five global attributes are described by
 * an Attribute enum, and GetAvailableThemes is the single Command entry. The companion registers
 * ChimeThemesTrait's id and adapter, this struct descriptor, ChimeThemesImplFactory and the
 * GetAvailableThemes descriptor with a MatterTraitFactory. It also provides automation selectors
 * and a command builder. Both the registration and getAvailableThemes use the request id's string
 * form as the command key.
 */
package com.google.home.google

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

/** The ChimeThemes trait of a device: its cluster attributes and commands. */
public interface ChimeThemes : ChimeThemesTrait.Attributes, MatterTrait, ChimeThemesCommands {
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    /**
     * 0xFFF8 to 0xFFFD are 65528 to 65533, the same tags ChimeThemesTrait.Attributes maps, with
     * 0xFFFA left out.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Casts each map entry to its declared type. An absent field gives null, and that cast
          // throws.
          override fun toStruct(fields: Map<Field, Any?>): com.google.home.ClusterStruct =
            ChimeThemesTrait.AttributesImpl(
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  public enum class Command(public val tag: UInt) {
    /**
     * Tag 0 matches GetAvailableThemesCommand's request tag.
     */
    GetAvailableThemes(0u),
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /** Returns true if [command] is accepted by this trait. */
  public fun supports(command: Command): Boolean

  override val factory: TraitFactory<ChimeThemes>
    get() = Companion

  public companion object :
    TraitFactory<ChimeThemes>(
      MatterTraitFactory(
        ChimeThemesTrait.id,
        ChimeThemesTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(),
        mapOf(),
        ChimeThemesImplFactory.instance,
        emptyMap(),
        mapOf(ChimeThemesTrait.GetAvailableThemesCommand.requestId.toString() to ChimeThemesTrait.GetAvailableThemesCommand),
      )
    ) {
    override fun toString(): String = "ChimeThemes"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches on the constant name. Here it is identical to fieldName, so either spelling of a
     * name gives the same result.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only featureMap and clusterRevision have automation selectors.
     */
    public val TypedExpression<out ChimeThemes>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out ChimeThemes>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Produces a no-argument automation command whose key is the same requestId string registered
     * in the factory's command map.
     */
    public fun getAvailableThemes(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ChimeThemesTrait.GetAvailableThemesCommand.requestId.toString(), mapOf())
  }
}
