/*
 * Holds one zip cache and one models index for the whole process; the recommenders.models property
 * must be set before first use, because it names the index root.
 */
package com.intellij.recommenders.python.util

import com.intellij.recommenders.java.util.ZipFileCacheService
import com.intellij.recommenders.models.ModelsIndex
import java.io.File

object PyRecommendersServices {
  private val zipCache = ZipFileCacheService()
  private val modelsIndex = ModelsIndex(File(System.getProperty("recommenders.models")))

  fun getZipCache() = zipCache

  fun getModelsIndex() = modelsIndex
}
