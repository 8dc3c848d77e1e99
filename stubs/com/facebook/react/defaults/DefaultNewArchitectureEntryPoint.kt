// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the new architecture's flags.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  val fabricEnabled: Boolean = true
}
