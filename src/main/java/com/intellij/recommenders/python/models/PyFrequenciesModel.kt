/*
 * Builds a model from lines of a name and a count separated by one space, and returns the same
 * name-to-share map whatever the context.
 */
package com.intellij.recommenders.python.models

import com.intellij.recommenders.python.util.PyRecommendersCompletionContext
import java.io.InputStream

class PyFrequenciesModel(private val probabilities: Map<String, Double>) : PyRecommendersModel {
  override fun recommend(context: PyRecommendersCompletionContext) = probabilities

  companion object {
    fun load(input: InputStream): PyFrequenciesModel {
      val counts = input.bufferedReader().readLines().map { it.split(" ") }
      val total = counts.sumOf { it[1].toDouble() }
      // Counts path 7999 and sep 1 total 8000, giving 0.999875 and 0.000125.
      return PyFrequenciesModel(counts.associate { it[0] to it[1].toDouble() / total })
    }
  }
}
