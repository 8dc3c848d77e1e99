/*
 * Describes the Matter media playback cluster as a trait. It has an interface that a device-bound
 * implementation fills in with attribute reads and command sends. It also has enums that map each
 * attribute and command to its numeric wire tag, a StateChanged event type, and a companion
 * factory. The companion gives MatterTraitFactory the attribute adapter, the struct descriptor
 * built from the Attribute enum, an implementation constructor, and tables of the event and the
 * fourteen commands keyed by their ids. The same companion also builds automation references,
 * typed attribute handles and command actions, which hold ids and argument maps instead of talking
 * to a device.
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

/** The MediaPlayback cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface MediaPlayback : MediaPlaybackTrait.Attributes, MatterTrait {
  /**
   * Returns the companion object, so every instance of the trait points back to the one shared
   * factory that holds its id, adapters and command tables.
   */
  override val factory: TraitFactory<MediaPlayback>
    get() = Companion

  /**
   * The shown implementation answers by looking for the attribute's tag in attributeList, so false
   * means the device did not list the attribute, not that its current value is null.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Checked by tag against acceptedCommandList; for example, a device whose list is [0u, 1u]
   * supports Play and Pause but not Stop, whose tag is 2u.
   */
  fun supports(command: Command): Boolean

  /**
   * Each command comes in two forms. The suspending call sends the request and returns the decoded
   * reply. The Batchable form only builds the request, paired with the reply adapter, without
   * sending it.
   */
  suspend fun play(): MediaPlaybackTrait.PlayCommand.Response

  fun playBatchable(): BatchableCommand<MediaPlaybackTrait.PlayCommand.Response>

  suspend fun pause(): MediaPlaybackTrait.PauseCommand.Response

  fun pauseBatchable(): BatchableCommand<MediaPlaybackTrait.PauseCommand.Response>

  suspend fun stop(): MediaPlaybackTrait.StopCommand.Response

  fun stopBatchable(): BatchableCommand<MediaPlaybackTrait.StopCommand.Response>

  suspend fun startOver(): MediaPlaybackTrait.StartOverCommand.Response

  fun startOverBatchable(): BatchableCommand<MediaPlaybackTrait.StartOverCommand.Response>

  suspend fun previous(): MediaPlaybackTrait.PreviousCommand.Response

  fun previousBatchable(): BatchableCommand<MediaPlaybackTrait.PreviousCommand.Response>

  suspend fun next(): MediaPlaybackTrait.NextCommand.Response

  fun nextBatchable(): BatchableCommand<MediaPlaybackTrait.NextCommand.Response>

  /**
   * The default empty block leaves every optional argument unset, so the request carries an absent
   * audioAdvanceUnmuted rather than false.
   */
  suspend fun rewind(optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs.() -> Unit = {}): MediaPlaybackTrait.RewindCommand.Response

  fun rewindBatchable(optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<MediaPlaybackTrait.RewindCommand.Response>

  suspend fun fastForward(optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs.() -> Unit = {}): MediaPlaybackTrait.FastForwardCommand.Response

  fun fastForwardBatchable(optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<MediaPlaybackTrait.FastForwardCommand.Response>

  /**
   * The delta is unsigned, so the direction comes from choosing skipForward or skipBackward, never
   * from a sign.
   */
  suspend fun skipForward(deltaPositionMilliseconds: ULong): MediaPlaybackTrait.SkipForwardCommand.Response

  fun skipForwardBatchable(deltaPositionMilliseconds: ULong): BatchableCommand<MediaPlaybackTrait.SkipForwardCommand.Response>

  suspend fun skipBackward(deltaPositionMilliseconds: ULong): MediaPlaybackTrait.SkipBackwardCommand.Response

  fun skipBackwardBatchable(deltaPositionMilliseconds: ULong): BatchableCommand<MediaPlaybackTrait.SkipBackwardCommand.Response>

  suspend fun seek(position: ULong): MediaPlaybackTrait.SeekCommand.Response

  fun seekBatchable(position: ULong): BatchableCommand<MediaPlaybackTrait.SeekCommand.Response>

  /**
   * Returns Unit because no response adapter is involved. audioOutputIndex goes into the request
   * as given, null included, and is not wrapped as an optional value the way rewind's flag is.
   */
  suspend fun activateAudioTrack(trackId: String, audioOutputIndex: UByte?): Unit

  fun activateAudioTrackBatchable(trackId: String, audioOutputIndex: UByte?): BatchableCommand<Unit>

  suspend fun activateTextTrack(trackId: String): Unit

  fun activateTextTrackBatchable(trackId: String): BatchableCommand<Unit>

  suspend fun deactivateTextTrack(): Unit

  fun deactivateTextTrackBatchable(): BatchableCommand<Unit>

  /**
   * Each entry ties an attribute name to its wire tag, its type name and Type, whether the value
   * is a list, the descriptor used for nested values, and whether the value may be null.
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
    // Only enum and struct attributes carry a real descriptor; scalars and the UInt lists use
    // NoOpDescriptor. For list entries, typeName names the element type, for example TrackStruct
    // for availableAudioTracks. The eleven cluster attributes at tags 0u to 10u are nullable. The
    // five at 65528u and above are not, and toStruct below casts those five to non-null types.
    currentState("currentState", 0u, "PlaybackStateEnum", Type.Enum, false, MediaPlaybackTrait.PlaybackStateEnum.enumDescriptor, true),
    startTime("startTime", 1u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    duration("duration", 2u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    sampledPosition("sampledPosition", 3u, "PlaybackPositionStruct", Type.Struct, false, MediaPlaybackTrait.PlaybackPositionStruct.Adapter, true),
    playbackSpeed("playbackSpeed", 4u, "Float", Type.Float, false, NoOpDescriptor, true),
    seekRangeEnd("seekRangeEnd", 5u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    seekRangeStart("seekRangeStart", 6u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    activeAudioTrack("activeAudioTrack", 7u, "TrackStruct", Type.Struct, false, MediaPlaybackTrait.TrackStruct.Adapter, true),
    availableAudioTracks("availableAudioTracks", 8u, "TrackStruct", Type.Struct, true, MediaPlaybackTrait.TrackStruct.Adapter, true),
    activeTextTrack("activeTextTrack", 9u, "TrackStruct", Type.Struct, false, MediaPlaybackTrait.TrackStruct.Adapter, true),
    availableTextTracks("availableTextTracks", 10u, "TrackStruct", Type.Struct, true, MediaPlaybackTrait.TrackStruct.Adapter, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Turns a decoded field map into an AttributesImpl. Its field table covers every Attribute
       * entry, keyed by UInt.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from entries, so a new enum entry appears in this table automatically, but
          // toStruct still needs its own argument for it.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The unchecked casts rely on the decoder having put values of the declared types under
          // each key. A missing key reads as null. That is accepted for the eleven nullable
          // attributes, but for the five lists and numbers at the end the non-null cast throws, so
          // those must be present. Arguments are positional and must stay in AttributesImpl's
          // parameter order.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MediaPlaybackTrait.AttributesImpl(
              fields[currentState] as MediaPlaybackTrait.PlaybackStateEnum?,
              fields[startTime] as ULong?,
              fields[duration] as ULong?,
              fields[sampledPosition] as MediaPlaybackTrait.PlaybackPositionStruct?,
              fields[playbackSpeed] as Float?,
              fields[seekRangeEnd] as ULong?,
              fields[seekRangeStart] as ULong?,
              fields[activeAudioTrack] as MediaPlaybackTrait.TrackStruct?,
              fields[availableAudioTracks] as List<MediaPlaybackTrait.TrackStruct>?,
              fields[activeTextTrack] as MediaPlaybackTrait.TrackStruct?,
              fields[availableTextTracks] as List<MediaPlaybackTrait.TrackStruct>?,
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
   * Tags are the wire command ids that supports matches against acceptedCommandList. They are not
   * contiguous, so code must use tag, not ordinal.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Play("Play", 0u),
    Pause("Pause", 1u),
    Stop("Stop", 2u),
    StartOver("StartOver", 3u),
    Previous("Previous", 4u),
    Next("Next", 5u),
    Rewind("Rewind", 6u),
    FastForward("FastForward", 7u),
    SkipForward("SkipForward", 8u),
    SkipBackward("SkipBackward", 9u),
    /**
     * Seek is 11u while SkipBackward is 9u, and no entry uses 10u. From here on the ordinal is one
     * less than the tag; for example, Seek has ordinal 10.
     */
    Seek("Seek", 11u),
    ActivateAudioTrack("ActivateAudioTrack", 12u),
    ActivateTextTrack("ActivateTextTrack", 13u),
    DeactivateTextTrack("DeactivateTextTrack", 14u);
  }

  /** The StateChanged event: its [payload] with the event's number, importance and time. */
  class StateChangedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: MediaPlaybackTrait.StateChanged,
  ) : Event {
    /**
     * Every instance reports the single id held by the companion's factory, so events are told
     * apart by eventNumber and payload, not by eventId.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction; for example, timestampMillis 1500 becomes 1.5 seconds after
     * the Unix epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * eventName, eventImportance and timestamp are left out of the text.
     */
    override fun toString(): String = "StateChangedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registers this event as event 0u under the trait's id, together with the StateChanged
     * payload adapter and MediaPlaybackStateChangedEventFactory.
     */
    companion object :
      EventFactory<StateChangedEvent>(
        MatterEventFactory(ScopedEventId(MediaPlaybackTrait.id, 0u), "StateChanged", MediaPlaybackTrait.StateChanged.Adapter, MediaPlaybackStateChangedEventFactory)
      ) {
      /**
       * Finds a payload field by wire tag with a linear scan; an unknown tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        MediaPlaybackTrait.StateChanged.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's name exactly, case included; no match gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        MediaPlaybackTrait.StateChanged.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The command map has one entry per Command enum value, fourteen in all, keyed by commandId; the
   * event map holds only StateChanged. Adding a command means touching the enum, this map, the
   * interface, the implementation and the automation builders. The automation rewind and
   * fastForward builders below pass an empty argument map, so audioAdvanceUnmuted cannot be set
   * through them.
   */
  companion object :
    TraitFactory<MediaPlayback>(
      MatterTraitFactory(
        MediaPlaybackTrait.id,
        MediaPlaybackTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        MediaPlaybackImplConstructor,
        mapOf(StateChangedEvent.factory.eventId to StateChangedEvent),
        mapOf(MediaPlaybackTrait.PlayCommand.commandId to MediaPlaybackTrait.PlayCommand, MediaPlaybackTrait.PauseCommand.commandId to MediaPlaybackTrait.PauseCommand, MediaPlaybackTrait.StopCommand.commandId to MediaPlaybackTrait.StopCommand, MediaPlaybackTrait.StartOverCommand.commandId to MediaPlaybackTrait.StartOverCommand, MediaPlaybackTrait.PreviousCommand.commandId to MediaPlaybackTrait.PreviousCommand, MediaPlaybackTrait.NextCommand.commandId to MediaPlaybackTrait.NextCommand, MediaPlaybackTrait.RewindCommand.commandId to MediaPlaybackTrait.RewindCommand, MediaPlaybackTrait.FastForwardCommand.commandId to MediaPlaybackTrait.FastForwardCommand, MediaPlaybackTrait.SkipForwardCommand.commandId to MediaPlaybackTrait.SkipForwardCommand, MediaPlaybackTrait.SkipBackwardCommand.commandId to MediaPlaybackTrait.SkipBackwardCommand, MediaPlaybackTrait.SeekCommand.commandId to MediaPlaybackTrait.SeekCommand, MediaPlaybackTrait.ActivateAudioTrackCommand.commandId to MediaPlaybackTrait.ActivateAudioTrackCommand, MediaPlaybackTrait.ActivateTextTrackCommand.commandId to MediaPlaybackTrait.ActivateTextTrackCommand, MediaPlaybackTrait.DeactivateTextTrackCommand.commandId to MediaPlaybackTrait.DeactivateTextTrackCommand),
      )
    ) {
    // Prints the trait name instead of the default object text.
    override fun toString(): String = "MediaPlayback"

    // This getter and the ones after it build a fresh automation reference on every read, from the
    // trait id and the attribute's tag. The type parameter mirrors the attribute's nullability, so
    // the five with tags of 65528u and above are non-null.
    val currentState: com.google.home.automation.Attribute<MediaPlaybackTrait.PlaybackStateEnum?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.currentState.tag)

    val startTime: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.startTime.tag)

    val duration: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.duration.tag)

    val sampledPosition: com.google.home.automation.Attribute<MediaPlaybackTrait.PlaybackPositionStruct?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.sampledPosition.tag)

    val playbackSpeed: com.google.home.automation.Attribute<Float?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.playbackSpeed.tag)

    val seekRangeEnd: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.seekRangeEnd.tag)

    val seekRangeStart: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.seekRangeStart.tag)

    val activeAudioTrack: com.google.home.automation.Attribute<MediaPlaybackTrait.TrackStruct?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.activeAudioTrack.tag)

    // Typed as a nullable List of TrackStruct, matching isList being true in the Attribute entry.
    val availableAudioTracks: com.google.home.automation.Attribute<List<MediaPlaybackTrait.TrackStruct>?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.availableAudioTracks.tag)

    val activeTextTrack: com.google.home.automation.Attribute<MediaPlaybackTrait.TrackStruct?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.activeTextTrack.tag)

    val availableTextTracks: com.google.home.automation.Attribute<List<MediaPlaybackTrait.TrackStruct>?>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.availableTextTracks.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(MediaPlaybackTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Play command as an automation action. */
    fun play(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.PlayCommand.commandId, mapOf())

    /** The Pause command as an automation action. */
    fun pause(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.PauseCommand.commandId, mapOf())

    /** The Stop command as an automation action. */
    fun stop(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.StopCommand.commandId, mapOf())

    /** The StartOver command as an automation action. */
    fun startOver(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.StartOverCommand.commandId, mapOf())

    /** The Previous command as an automation action. */
    fun previous(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.PreviousCommand.commandId, mapOf())

    /** The Next command as an automation action. */
    fun next(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.NextCommand.commandId, mapOf())

    /** The Rewind command as an automation action. */
    fun rewind(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.RewindCommand.commandId, mapOf())

    /** The FastForward command as an automation action. */
    fun fastForward(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.FastForwardCommand.commandId, mapOf())

    /** The SkipForward command as an automation action. */
    fun skipForward(deltaPositionMilliseconds: ULong): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.SkipForwardCommand.commandId, mapOf(MediaPlaybackTrait.SkipForwardCommand.Request.CommandFields.deltaPositionMilliseconds to deltaPositionMilliseconds))

    /** The SkipBackward command as an automation action. */
    fun skipBackward(deltaPositionMilliseconds: ULong): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.SkipBackwardCommand.commandId, mapOf(MediaPlaybackTrait.SkipBackwardCommand.Request.CommandFields.deltaPositionMilliseconds to deltaPositionMilliseconds))

    /** The Seek command as an automation action. */
    fun seek(position: ULong): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.SeekCommand.commandId, mapOf(MediaPlaybackTrait.SeekCommand.Request.CommandFields.position to position))

    /** The ActivateAudioTrack command as an automation action. */
    fun activateAudioTrack(trackId: String, audioOutputIndex: UByte?): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.ActivateAudioTrackCommand.commandId, mapOf(MediaPlaybackTrait.ActivateAudioTrackCommand.Request.CommandFields.trackId to trackId, MediaPlaybackTrait.ActivateAudioTrackCommand.Request.CommandFields.audioOutputIndex to audioOutputIndex))

    /** The ActivateTextTrack command as an automation action. */
    fun activateTextTrack(trackId: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.ActivateTextTrackCommand.commandId, mapOf(MediaPlaybackTrait.ActivateTextTrackCommand.Request.CommandFields.trackId to trackId))

    /** The DeactivateTextTrack command as an automation action. */
    fun deactivateTextTrack(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaPlaybackTrait.DeactivateTextTrackCommand.commandId, mapOf())

    // Linear scan by tag over all sixteen attributes. For example, 65532u gives featureMap and 7u
    // gives activeAudioTrack, while an unlisted tag such as 11u gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum constant name, which equals fieldName for every entry here; the search is
    // case-sensitive.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
