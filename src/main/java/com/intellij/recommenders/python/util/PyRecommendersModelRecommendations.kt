/*
 * One group's name with its name-to-probability recommendations.
 */
package com.intellij.recommenders.python.util

class PyRecommendersModelRecommendations(val groupName: String, val recommendations: Map<String, Double>)
