/*
 * Declares the video player device type to the Matter base factory with a fixed Id, false and ten
 * traits, then builds BasicVideoPlayerDevice instances from providers supplied at creation time.
 * createType asks the trait provider for each trait's metadata, turns the results into device
 * metadata through the caller's metadataBuilder, and passes the same providers on to the device.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

/**
 * Device type factory for [BasicVideoPlayerDevice].
 */
internal object BasicVideoPlayerFactory : MatterDeviceTypeFactory(
    Id("home.matter.0000.types.0028"),
    false,
    listOf(
        OnOff,
        MediaPlayback,
        KeypadInput,
        Messages,
        WakeOnLan,
        Channel,
        TargetNavigator,
        MediaInput,
        LowPower,
        AudioOutput,
    ),
) {
    /**
     * The traits queried here match the constructor's list, in the same order, so the two lists
     * need editing together.
     */
    public override fun createType(
        metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
        traitProvider: TraitProvider,
        eventProvider: HasEvents,
        partsProvider: HasParts,
    ): BasicVideoPlayerDevice = BasicVideoPlayerDevice(
        metadata = metadataBuilder(
            listOfNotNull(
                traitProvider.metadata(OnOff),
                traitProvider.metadata(MediaPlayback),
                traitProvider.metadata(KeypadInput),
                traitProvider.metadata(Messages),
                traitProvider.metadata(WakeOnLan),
                traitProvider.metadata(Channel),
                traitProvider.metadata(TargetNavigator),
                traitProvider.metadata(MediaInput),
                traitProvider.metadata(LowPower),
                traitProvider.metadata(AudioOutput),
            ),
        ),
        traitProvider = traitProvider,
        eventProvider = eventProvider,
        partsProvider = partsProvider,
        standardTraits = BasicVideoPlayerDevice.StandardTraits(traitProvider),
    )
}
