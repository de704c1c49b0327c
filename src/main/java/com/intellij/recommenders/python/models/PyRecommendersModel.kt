/*
 * A model maps a completion context to name-to-probability recommendations.
 */
package com.intellij.recommenders.python.models

import com.intellij.recommenders.python.util.PyRecommendersCompletionContext

interface PyRecommendersModel {
  fun recommend(context: PyRecommendersCompletionContext): Map<String, Double>
}
