package expo.modules.googlehome

import com.google.home.matter.standard.LevelControlTrait

/**
 * LevelControl options bitmap with every option left at the SDK's default.
 */
internal val LC_NO_OPTIONS = LevelControlTrait.OptionsBitmap()
