// Stand-in for the IDE's lookup popup and its renderer.
package com.intellij.codeInsight.lookup.impl

import com.intellij.codeInsight.lookup.Lookup
import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.codeInsight.lookup.LookupElementPresentation

class LookupCellRenderer {
  interface ItemPresentationCustomizer {
    fun customizePresentation(item: LookupElement, presentation: LookupElementPresentation): LookupElementPresentation
  }
}

class LookupImpl : Lookup {
  private val customizers = mutableListOf<LookupCellRenderer.ItemPresentationCustomizer>()

  fun addPresentationCustomizer(customizer: LookupCellRenderer.ItemPresentationCustomizer) = customizers.add(customizer)

  /**
   * Starts blank and skips the item's renderElement, which the IDE's renderer calls before
   * customizers.
   */
  fun getItemPresentation(item: LookupElement) =
    customizers.fold(LookupElementPresentation()) { presentation, it -> it.customizePresentation(item, presentation) }
}
