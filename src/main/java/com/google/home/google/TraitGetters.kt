package com.google.home.google

import com.google.home.TraitProvider
import com.google.home.matter.standard.BooleanState
import com.google.home.matter.standard.Channel
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** Looks up the BooleanState trait of [traitProvider] when invoked. */
internal class BooleanStateTraitGetter2(private val traitProvider: TraitProvider) : () -> BooleanState? {
  override fun invoke(): BooleanState? = traitProvider.getTrait(BooleanState)
}

/** Looks up the Channel trait of [traitProvider] when invoked. */
internal class ChannelTraitGetter(private val traitProvider: TraitProvider) : () -> Channel? {
  override fun invoke(): Channel? = traitProvider.getTrait(Channel)
}

/** Looks up the Cook trait of [traitProvider] when invoked. */
internal class CookTraitGetter(private val traitProvider: TraitProvider) : () -> Cook? {
  override fun invoke(): Cook? = traitProvider.getTrait(Cook)
}

/** Looks up the ExtendedApplicationLauncher trait of [traitProvider] when invoked. */
internal class ExtendedApplicationLauncherTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedApplicationLauncher? {
  override fun invoke(): ExtendedApplicationLauncher? = traitProvider.getTrait(ExtendedApplicationLauncher)
}

/** Looks up the ExtendedApplicationLauncher trait of [traitProvider] when invoked. */
internal class ExtendedApplicationLauncherTraitSupplier3(private val traitProvider: TraitProvider) : () -> ExtendedApplicationLauncher? {
  override fun invoke(): ExtendedApplicationLauncher? = traitProvider.getTrait(ExtendedApplicationLauncher)
}

/** Looks up the ExtendedChannel trait of [traitProvider] when invoked. */
internal class ExtendedChannelTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedChannel? {
  override fun invoke(): ExtendedChannel? = traitProvider.getTrait(ExtendedChannel)
}

/** Looks up the ExtendedLevelControl trait of [traitProvider] when invoked. */
internal class ExtendedLevelControlTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedLevelControl? {
  override fun invoke(): ExtendedLevelControl? = traitProvider.getTrait(ExtendedLevelControl)
}

/** Looks up the ExtendedLevelControl trait of [traitProvider] when invoked. */
internal class ExtendedLevelControlTraitGetter3(private val traitProvider: TraitProvider) : () -> ExtendedLevelControl? {
  override fun invoke(): ExtendedLevelControl? = traitProvider.getTrait(ExtendedLevelControl)
}

/** Looks up the ExtendedLevelControl trait of [traitProvider] when invoked. */
internal class ExtendedLevelControlTraitSupplier3(private val traitProvider: TraitProvider) : () -> ExtendedLevelControl? {
  override fun invoke(): ExtendedLevelControl? = traitProvider.getTrait(ExtendedLevelControl)
}

/** Looks up the ExtendedModeSelect trait of [traitProvider] when invoked. */
internal class ExtendedModeSelectTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedModeSelect? {
  override fun invoke(): ExtendedModeSelect? = traitProvider.getTrait(ExtendedModeSelect)
}

/** Looks up the ExtendedModeSelect trait of [traitProvider] when invoked. */
internal class ExtendedModeSelectTraitSupplier(private val traitProvider: TraitProvider) : () -> ExtendedModeSelect? {
  override fun invoke(): ExtendedModeSelect? = traitProvider.getTrait(ExtendedModeSelect)
}

/** Looks up the ExtendedOperationalState trait of [traitProvider] when invoked. */
internal class ExtendedOperationalStateTraitGetter(private val traitProvider: TraitProvider) : () -> ExtendedOperationalState? {
  override fun invoke(): ExtendedOperationalState? = traitProvider.getTrait(ExtendedOperationalState)
}

/** Looks up the ExtendedOperationalState trait of [traitProvider] when invoked. */
internal class ExtendedOperationalStateTraitGetter5(private val traitProvider: TraitProvider) : () -> ExtendedOperationalState? {
  override fun invoke(): ExtendedOperationalState? = traitProvider.getTrait(ExtendedOperationalState)
}

/** Looks up the ExtendedOperationalState trait of [traitProvider] when invoked. */
internal class ExtendedOperationalStateTraitGetter7(private val traitProvider: TraitProvider) : () -> ExtendedOperationalState? {
  override fun invoke(): ExtendedOperationalState? = traitProvider.getTrait(ExtendedOperationalState)
}

/** Looks up the ExtendedOperationalState trait of [traitProvider] when invoked. */
internal class ExtendedOperationalStateTraitSupplier(private val traitProvider: TraitProvider) : () -> ExtendedOperationalState? {
  override fun invoke(): ExtendedOperationalState? = traitProvider.getTrait(ExtendedOperationalState)
}

/** Looks up the ExtendedTemperatureControl trait of [traitProvider] when invoked. */
internal class ExtendedTemperatureControlTraitGetter2(private val traitProvider: TraitProvider) : () -> ExtendedTemperatureControl? {
  override fun invoke(): ExtendedTemperatureControl? = traitProvider.getTrait(ExtendedTemperatureControl)
}

/** The LevelControl trait of [traitProvider], or null. */
internal fun LevelControlTraitGetter(traitProvider: TraitProvider): LevelControl? = traitProvider.getTrait(LevelControl)

/** Looks up the LevelControl trait of [traitProvider] when invoked. */
internal class LevelControlTraitGetter2(private val traitProvider: TraitProvider) : () -> LevelControl? {
  override fun invoke(): LevelControl? = traitProvider.getTrait(LevelControl)
}

/** Looks up the LevelControl trait of [traitProvider] when invoked. */
internal class LevelControlTraitGetter4(private val traitProvider: TraitProvider) : () -> LevelControl? {
  override fun invoke(): LevelControl? = traitProvider.getTrait(LevelControl)
}

/** Looks up the LevelControl trait of [traitProvider] when invoked. */
internal class LevelControlTraitSupplier(private val traitProvider: TraitProvider) : () -> LevelControl? {
  override fun invoke(): LevelControl? = traitProvider.getTrait(LevelControl)
}

/** Looks up the LevelControl trait of [traitProvider] when invoked. */
internal class LevelControlTraitSupplier22(private val traitProvider: TraitProvider) : () -> LevelControl? {
  override fun invoke(): LevelControl? = traitProvider.getTrait(LevelControl)
}

/** The Locator trait of [traitProvider], or null. */
internal fun LocatorTraitGetter(traitProvider: TraitProvider): Locator? = traitProvider.getTrait(Locator)

/** Looks up the Locator trait of [traitProvider] when invoked. */
internal class LocatorTraitSupplier22(private val traitProvider: TraitProvider) : () -> Locator? {
  override fun invoke(): Locator? = traitProvider.getTrait(Locator)
}

/** Looks up the Locator trait of [traitProvider] when invoked. */
internal class LocatorTraitSupplier3(private val traitProvider: TraitProvider) : () -> Locator? {
  override fun invoke(): Locator? = traitProvider.getTrait(Locator)
}

/** Looks up the MediaActivityState trait of [traitProvider] when invoked. */
internal class MediaActivityStateTraitSupplier3(private val traitProvider: TraitProvider) : () -> MediaActivityState? {
  override fun invoke(): MediaActivityState? = traitProvider.getTrait(MediaActivityState)
}

/** Looks up the MediaPlayback trait of [traitProvider] when invoked. */
internal class MediaPlaybackTraitGetter(private val traitProvider: TraitProvider) : () -> MediaPlayback? {
  override fun invoke(): MediaPlayback? = traitProvider.getTrait(MediaPlayback)
}

/** Looks up the MediaPlayback trait of [traitProvider] when invoked. */
internal class MediaPlaybackTraitSupplier(private val traitProvider: TraitProvider) : () -> MediaPlayback? {
  override fun invoke(): MediaPlayback? = traitProvider.getTrait(MediaPlayback)
}

/** Looks up the MediaPlayback trait of [traitProvider] when invoked. */
internal class MediaPlaybackTraitSupplier22(private val traitProvider: TraitProvider) : () -> MediaPlayback? {
  override fun invoke(): MediaPlayback? = traitProvider.getTrait(MediaPlayback)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitGetter(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitGetter10(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitGetter4(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitGetter6(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitGetter7(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitSupplier(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OnOff trait of [traitProvider] when invoked. */
internal class OnOffTraitSupplier22(private val traitProvider: TraitProvider) : () -> OnOff? {
  override fun invoke(): OnOff? = traitProvider.getTrait(OnOff)
}

/** Looks up the OperationalState trait of [traitProvider] when invoked. */
internal class OperationalStateTraitGetter(private val traitProvider: TraitProvider) : () -> OperationalState? {
  override fun invoke(): OperationalState? = traitProvider.getTrait(OperationalState)
}

/** Looks up the OperationalState trait of [traitProvider] when invoked. */
internal class OperationalStateTraitGetter6(private val traitProvider: TraitProvider) : () -> OperationalState? {
  override fun invoke(): OperationalState? = traitProvider.getTrait(OperationalState)
}

/** Looks up the OperationalState trait of [traitProvider] when invoked. */
internal class OperationalStateTraitGetter8(private val traitProvider: TraitProvider) : () -> OperationalState? {
  override fun invoke(): OperationalState? = traitProvider.getTrait(OperationalState)
}

/** Looks up the OperationalState trait of [traitProvider] when invoked. */
internal class OperationalStateTraitSupplier(private val traitProvider: TraitProvider) : () -> OperationalState? {
  override fun invoke(): OperationalState? = traitProvider.getTrait(OperationalState)
}

/** Looks up the TemperatureControl trait of [traitProvider] when invoked. */
internal class TemperatureControlTraitGetter2(private val traitProvider: TraitProvider) : () -> TemperatureControl? {
  override fun invoke(): TemperatureControl? = traitProvider.getTrait(TemperatureControl)
}

/** Looks up the TemperatureMeasurement trait of [traitProvider] when invoked. */
internal class TemperatureMeasurementTraitGetter(private val traitProvider: TraitProvider) : () -> TemperatureMeasurement? {
  override fun invoke(): TemperatureMeasurement? = traitProvider.getTrait(TemperatureMeasurement)
}

/** Looks up the Toggles trait of [traitProvider] when invoked. */
internal class TogglesTraitSupplier(private val traitProvider: TraitProvider) : () -> Toggles? {
  override fun invoke(): Toggles? = traitProvider.getTrait(Toggles)
}

/** Looks up the LevelControl trait of [traitProvider] when invoked. */
internal class LevelControlFactory(private val traitProvider: TraitProvider) : () -> LevelControl? {
  override fun invoke(): LevelControl? = traitProvider.getTrait(LevelControl)
}
