package com.google.home

/** Builds registries of trait and device type factories. */
public object FactoryProviders {
  /** The registry that knows [traits] and [types]. */
  public fun factoryRegistry(
    traits: List<TraitFactory<out Trait>>,
    types: List<DeviceTypeFactory<out DeviceType>>,
  ): FactoryRegistry = FactoryRegistry(types, traits)
}
