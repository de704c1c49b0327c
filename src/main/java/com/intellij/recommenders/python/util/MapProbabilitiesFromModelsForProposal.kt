/*
 * Pairs one proposal with each group's probability for it.
 */
package com.intellij.recommenders.python.util

class MapProbabilitiesFromModelsForProposal<T>(val proposal: T, val probabilities: Map<String, Double>)
