// Plays the IDE: completes at the end of the Python file args[0] and prints what the popup shows.
package com.intellij.recommenders.example

import com.intellij.codeInsight.completion.*
import com.intellij.codeInsight.lookup.impl.*
import com.intellij.psi.*
import com.intellij.recommenders.python.decorating.*
import com.intellij.recommenders.python.engines.*
import java.io.*

fun main(args: Array<String>) {
  val text = File(args[0]).readText()
  val result = CompletionResultSet()
  // The caret goes after the last non-blank character: for "import os\nos.\n", trimEnd drops the
  // newline and the offset is 13, just after "os.".
  PyRecommendersCompletionContributor().fillCompletionVariants(CompletionParameters(PsiFile(text), text.trimEnd().length), result)
  val lookup = LookupImpl()
  PyRecommendersLookupListener().activeLookupChanged(null, lookup)
  for (item in result.elements) {
    val presentation = lookup.getItemPresentation(item)
    // A star marks an item whose presentation got an icon; any tail text follows the name.
    println((if (presentation.icon == null) "  " else "* ") + item.lookupString + presentation.tailText.orEmpty())
  }
}
