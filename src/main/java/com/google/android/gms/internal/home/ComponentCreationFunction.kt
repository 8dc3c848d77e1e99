package com.google.android.gms.internal.home

/** Creates a component from its object data and traits. */
internal class ComponentCreationFunction(private val homeObjectsSource: HomeObjectsSource) :
  (ObjectData, List<@JvmSuppressWildcards Any?>) -> Any? {

  /**
   * This passes the arguments through unchanged, letting this class serve wherever a function of
   * this shape is expected.
   */
  override fun invoke(componentObjectData: ObjectData, effectiveTraits: List<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    return homeObjectsSource.createComponent(componentObjectData, effectiveTraits as List<BaseComponent>)
  }
}
