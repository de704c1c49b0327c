/*
 * Decorates completion items that carry Python frequency recommendation data. Such an item gets a
 * star-decorated icon and a tail text giving each model's probability as a percentage, and any
 * item without that data is returned unchanged.
 */
package com.intellij.recommenders.python.decorating

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementPresentation
import com.intellij.codeInsight.lookup.impl.LookupCellRenderer
import com.intellij.recommenders.decorating.StarDecoratedIcon
import com.intellij.recommenders.python.engines.PYTHON_FREQUENCIES_PROBABILITY
import com.intellij.recommenders.python.util.MapProbabilitiesFromModelsForProposal
import java.text.DecimalFormat

internal class MyLookupElementCustomizer : LookupCellRenderer.ItemPresentationCustomizer {
  override fun customizePresentation(
    item: LookupElement,
    presentation: LookupElementPresentation,
  ): LookupElementPresentation {
    // Items without the recommendation user data keep the original presentation object.
    val recommendation = item.getUserData(PYTHON_FREQUENCIES_PROBABILITY) ?: return presentation
    // A fresh presentation is filled through copyFrom, so the incoming presentation is never
    // modified.
    return LookupElementPresentation().also {
      it.copyFrom(presentation)
      it.icon = StarDecoratedIcon.create(presentation.icon)
      it.appendTailText(" - ${formatProbability(recommendation)} %", true)
    }
  }

  /**
   * Builds one entry per model, in the map's iteration order, joined by "|". For example, names
   * 0.42 and types 0.0012345 give "nmf:42|tpf:0.12345".
   */
  private fun formatProbability(recommendation: MapProbabilitiesFromModelsForProposal<*>) =
    recommendation.probabilities
      .map { (modelName, prob) -> "${modelName.formatModelName()}:${prob.formatDoubleValue()}" }
      .joinToString("|")

  private fun String.formatModelName() =
    when (this) {
      "python-names" -> "nmf"
      "python-types" -> "tpf"
      else -> this
    }

  private fun Double.formatDoubleValue(): String {
    val percent = this * 100

    // Below 5 percent up to five decimals are kept, so 0.0123 gives 1.23. From 5 percent up the
    // value is rounded to a whole number, so 0.427 gives 43.
    return if (percent < 5.0) SMALL_NUMBERS.format(percent) else LARGE_NUMBERS.format(percent)
  }

  companion object {
    private val SMALL_NUMBERS = DecimalFormat("#.#####")
    private val LARGE_NUMBERS = DecimalFormat("#")
  }
}
