package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.Trait

/** Builds a device type's metadata from the metadata of the traits it has. */
internal typealias MetadataBuilder = (List<Trait.TraitMetadata>) -> DeviceType.Metadata
