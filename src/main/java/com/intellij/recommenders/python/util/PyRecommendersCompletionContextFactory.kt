/*
 * Reads the identifier before the dot at the caret, as in os. or os.pa. If a line is exactly
 * "import os", that name is the module; otherwise its first "c = Counter(" assignment gives the
 * type, and null follows if neither exists.
 */
package com.intellij.recommenders.python.util

import com.intellij.codeInsight.completion.CompletionParameters

object PyRecommendersCompletionContextFactory {
  fun of(parameters: CompletionParameters): PyRecommendersCompletionContext? {
    val text = parameters.originalFile.text
    val qualifier = Regex("(\\w+)\\.\\w*$").find(text.take(parameters.offset))?.groupValues?.get(1) ?: return null
    if (text.lines().any { it.trim() == "import $qualifier" }) {
      return PyRecommendersCompletionContext(qualifier, null)
    }
    val assignment = Regex("^\\s*$qualifier\\s*=\\s*(\\w+)\\(", RegexOption.MULTILINE).find(text) ?: return null
    return PyRecommendersCompletionContext(null, assignment.groupValues[1])
  }
}
