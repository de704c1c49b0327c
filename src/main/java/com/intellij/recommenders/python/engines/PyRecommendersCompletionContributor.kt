/*
 * Turns the recommender's per-group results into completion items, one for each distinct proposed
 * name, in the order the names first appear.
 */
package com.intellij.recommenders.python.engines

import com.intellij.codeInsight.completion.CompletionContributor
import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.codeInsight.completion.CompletionResultSet
import com.intellij.codeInsight.lookup.LookupElementBuilder
import com.intellij.openapi.util.Key
import com.intellij.recommenders.python.util.MapProbabilitiesFromModelsForProposal

val PYTHON_FREQUENCIES_PROBABILITY = Key.create<MapProbabilitiesFromModelsForProposal<*>>("PYTHON_FREQUENCIES_PROBABILITY")

class PyRecommendersCompletionContributor : CompletionContributor() {
  private val recommender = PyRecommender()

  override fun fillCompletionVariants(parameters: CompletionParameters, result: CompletionResultSet) {
    val recommendations = recommender.evaluate(parameters)
    for (name in recommendations.flatMap { it.recommendations.keys }.distinct()) {
      // Each item maps every group that proposed its name to that group's probability: groups a
      // {path: 0.9} and b {path: 0.5, sep: 0.1} give path {a: 0.9, b: 0.5} and sep {b: 0.1}. If
      // two groups share a name, the later one's value is kept.
      val probabilities = recommendations.filter { name in it.recommendations }
        .associate { it.groupName to it.recommendations.getValue(name) }
      val element = LookupElementBuilder.create(name)
      // The map travels on the item under PYTHON_FREQUENCIES_PROBABILITY, where presentation code
      // can read it back.
      element.putUserData(PYTHON_FREQUENCIES_PROBABILITY, MapProbabilitiesFromModelsForProposal(name, probabilities))
      result.addElement(element)
    }
  }
}
