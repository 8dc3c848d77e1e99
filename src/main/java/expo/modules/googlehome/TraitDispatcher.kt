package expo.modules.googlehome

import com.google.home.matter.standard.ColorControlTrait
import com.google.home.matter.standard.LevelControlTrait

/**
 * LevelControl options bitmap with all options at their defaults.
 */
internal val LC_NO_OPTIONS = LevelControlTrait.OptionsBitmap()

/**
 * ColorControl options bitmap with all options at their defaults.
 */
internal val CC_NO_OPTIONS = ColorControlTrait.OptionsBitmap(false)
