// Stand-in for the IDE's completion API.
package com.intellij.codeInsight.completion

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.psi.PsiFile

class CompletionParameters(val originalFile: PsiFile, val offset: Int)

abstract class CompletionContributor {
  /**
   * Abstract here; the IDE's default runs registered providers.
   */
  abstract fun fillCompletionVariants(parameters: CompletionParameters, result: CompletionResultSet)
}

class CompletionResultSet {
  val elements = mutableListOf<LookupElement>()

  fun addElement(element: LookupElement) = elements.add(element)
}
