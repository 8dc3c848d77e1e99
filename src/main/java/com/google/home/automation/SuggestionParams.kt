package com.google.home.automation

/**
 * Contains the filtering parameters for obtaining automation suggestions.
 *
 * @property include Requirements for suggestions to include.
 * @property exclude Requirements for suggestions to exclude.
 */
public class SuggestionParams(
  public val include: FilterRequirements = FilterRequirements(),
  public val exclude: FilterRequirements = FilterRequirements(),
) {
  /**
   * Both filters are printed through their own toString, so logs show what was included and
   * excluded.
   */
  override fun toString(): String {
    return "SuggestionParams(" + "include=${include}, exclude=${exclude})"
  }
}
