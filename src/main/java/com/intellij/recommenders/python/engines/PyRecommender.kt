/*
 * Gathers completion recommendations for a Python completion request from up to two pooled models.
 * One model is keyed by the module name under "python-names", and the other by the qualifier type
 * name under "python-types". If no completion context can be built, the result is an empty list.
 * If a name is missing or a model is unavailable, that group is left out of the result.
 */
package com.intellij.recommenders.python.engines

import com.intellij.codeInsight.completion.CompletionParameters
import com.intellij.recommenders.python.util.PyRecommendersCompletionContext
import com.intellij.recommenders.python.util.PyRecommendersCompletionContextFactory
import com.intellij.recommenders.python.util.PyRecommendersModelRecommendations
import com.intellij.recommenders.python.util.PyRecommendersServices
import com.intellij.serviceContainer.NonInjectable

class PyRecommender @NonInjectable constructor(val modelProvider: PyRecommendersModelProvider) {
  /**
   * Wires the provider to the shared zip cache and models index from PyRecommendersServices.
   */
  @NonInjectable
  constructor() : this(
    PyRecommendersModelProvider(
      modelArchives = PyRecommendersServices.getZipCache(),
      index = PyRecommendersServices.getModelsIndex()
    )
  )

  fun evaluate(parameters: CompletionParameters): List<PyRecommendersModelRecommendations> {
    val context = PyRecommendersCompletionContextFactory.of(parameters)
    if (context != null) {
      return computeRawRecommendations(context)
    }
    return emptyList()
  }

  private fun computeRawRecommendations(context: PyRecommendersCompletionContext): List<PyRecommendersModelRecommendations> {
    val result = mutableListOf<PyRecommendersModelRecommendations>()

    // Module results are added before qualifier results, so the list holds names first and then
    // types.
    val moduleRecommendations = getRecommendationsFromModel(
      context = context,
      groupName = "python-names",
      modelName = context.moduleName
    )
    if (moduleRecommendations != null) {
      result.add(moduleRecommendations)
    }

    val qualifierRecommendations = getRecommendationsFromModel(
      context = context,
      groupName = "python-types",
      modelName = context.qualifierTypeName
    )
    if (qualifierRecommendations != null) {
      result.add(qualifierRecommendations)
    }

    return result
  }

  private fun getRecommendationsFromModel(
    context: PyRecommendersCompletionContext,
    groupName: String,
    modelName: String?,
  ): PyRecommendersModelRecommendations? {
    if (modelName == null) {
      return null
    }

    // The model name is used for both the name and the module fields. The revision and type are
    // fixed values.
    val pythonModelKey = PythonModelKey(
      name = modelName,
      group = groupName,
      module = modelName,
      revision = "1.0.0",
      type = "py-model"
    )

    modelProvider.acquireModel(pythonModelKey)?.let { model ->
      val recommendations = model.recommend(context)

      // The model is handed back to the provider's pool as soon as recommend has returned, before
      // the result is wrapped.
      modelProvider.releaseModel(model)

      return PyRecommendersModelRecommendations(groupName, recommendations)
    }

    return null
  }
}
