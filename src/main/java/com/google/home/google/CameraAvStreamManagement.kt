/*
 * Declares the CameraAvStreamManagement trait as an enum of its attributes plus a companion that
 * acts as the trait factory. Each attribute carries its wire tag, type name and, for enum values,
 * an enum descriptor. The factory combines the cluster id and attribute adapter from
 * CameraAvStreamManagementTrait, this enum's struct descriptor, and a table of enum adapters keyed
 * by type name. The companion finds attributes by tag or name by scanning the enum. Two extension
 * properties let automation expressions select microphoneMuted and speakerVolumeLevel.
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
import com.google.home.google.CameraAvStreamManagementTrait.StreamUsageEnum
import com.google.home.google.CameraAvStreamManagementTrait.ThreeLevelAutoEnum
import com.google.home.google.CameraAvStreamManagementTrait.TriStateAutoEnum
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

/** The CameraAvStreamManagement trait of a device: its cluster attributes. */
public interface CameraAvStreamManagement : CameraAvStreamManagementTrait.Attributes, MatterTrait {
  /**
   * Each constant binds a field name to its numeric tag, the type name, the value kind and whether
   * the value is a list. Tags are not contiguous (2, 4, 14, 15, ...), so lookups go by tag, not by
   * ordinal.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    videoSensorParams("videoSensorParams", 2u, "VideoSensorParamsStruct", Type.Struct, false),
    minViewportResolution("minViewportResolution", 4u, "VideoResolutionStruct", Type.Struct, false),
    /**
     * Enum-typed entries pass their enum's descriptor; the others keep NoOpDescriptor. isList true
     * marks a repeated value, as with the two allocated-stream lists below.
     */
    supportedStreamUsages("supportedStreamUsages", 14u, "StreamUsageEnum", Type.Enum, true, StreamUsageEnum.enumDescriptor),
    allocatedVideoStreams("allocatedVideoStreams", 15u, "VideoStreamStruct", Type.Struct, true),
    allocatedAudioStreams("allocatedAudioStreams", 16u, "AudioStreamStruct", Type.Struct, true),
    nightVision("nightVision", 22u, "TriStateAutoEnum", Type.Enum, false, TriStateAutoEnum.enumDescriptor),
    viewport("viewport", 24u, "ViewportStruct", Type.Struct, false),
    speakerVolumeLevel("speakerVolumeLevel", 26u, "UByte", Type.UByte, false),
    speakerMaxLevel("speakerMaxLevel", 27u, "UByte", Type.UByte, false),
    speakerMinLevel("speakerMinLevel", 28u, "UByte", Type.UByte, false),
    microphoneMuted("microphoneMuted", 29u, "Boolean", Type.Boolean, false),
    imageRotation("imageRotation", 34u, "UShort", Type.UShort, false),
    statusLightBrightness("statusLightBrightness", 40u, "ThreeLevelAutoEnum", Type.Enum, false, ThreeLevelAutoEnum.enumDescriptor),
    recordingMicrophoneMuted("recordingMicrophoneMuted", 41u, "Boolean", Type.Boolean, false),
    /**
     * The last five tags sit in the 0xFFF8..0xFFFD range, e.g. 0xFFF8 is 65528. These are the
     * decimal values the attribute adapters in CameraHistoryTrait and CameraStreamTrait use.
     */
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      /**
       * Built once, when the companion is first used, and passed to the factory below as the
       * attribute descriptor.
       */
      public val structDescriptor: StructDescriptor = CameraAvStreamManagementStructDescriptor()
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance reports the companion as its factory, so all instances share one factory
   * object.
   */
  override val factory: TraitFactory<CameraAvStreamManagement>
    get() = Companion

  /**
   * The enum-adapter keys are spelled like the typeName strings of the enum-typed attributes
   * above, e.g. "TriStateAutoEnum" for nightVision.
   */
  public companion object :
    TraitFactory<CameraAvStreamManagement>(
      MatterTraitFactory(
        CameraAvStreamManagementTrait.id,
        CameraAvStreamManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "TriStateAutoEnum" to TriStateAutoEnum.adapter,
          "AudioCodecEnum" to CameraAvStreamManagementTrait.AudioCodecEnum.adapter,
          "StreamUsageEnum" to StreamUsageEnum.adapter,
          "VideoCodecEnum" to CameraAvStreamManagementTrait.VideoCodecEnum.adapter,
          "ThreeLevelAutoEnum" to ThreeLevelAutoEnum.adapter,
        ),
        mapOf(),
        CameraAvStreamManagementImplConstructor,
        emptyMap(),
        mapOf(),
      )
    ) {
    override fun toString(): String = "CameraAvStreamManagement"

    /**
     * Linear scan over the constants. Returns null when no tag matches, e.g. 3u, which falls in
     * the gap between 2u and 4u.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, which here equals fieldName. The comparison is
     * case-sensitive, so "MicrophoneMuted" yields null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an expression that selects microphoneMuted from a trait expression; the selected type
     * is nullable. The getter is annotated to throw HomeException, so Java callers must handle it.
     */
    public val TypedExpression<out CameraAvStreamManagement>.microphoneMuted: TypedExpression<Boolean?>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.microphoneMuted)

    public val TypedExpression<out CameraAvStreamManagement>.speakerVolumeLevel: TypedExpression<UByte?>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.speakerVolumeLevel)
  }
}
