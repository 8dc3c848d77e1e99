/*
 * Exposes the TalkImpl constructor as a shared function, so each call builds a new Talk.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TalkFactory : Function3<Trait.TraitMetadata, MatterTraitClient, TalkTrait.Attributes, Talk> by ::TalkImpl
