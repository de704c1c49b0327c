/*
 * Loads Python frequency models from model zip archives for the pooling base provider. The entry
 * named after the key's name with a ".jbif" suffix is read as a PyFrequenciesModel, and if that
 * entry is missing the result is null.
 */
package com.intellij.recommenders.python.engines

import com.intellij.recommenders.java.util.ZipFileCacheService
import com.intellij.recommenders.models.ModelsIndex
import com.intellij.recommenders.python.models.PyFrequenciesModel
import com.intellij.recommenders.python.models.PyRecommendersModel
import com.intellij.recommenders.util.AbstractUniformPoolingModelProvider
import java.util.zip.ZipFile

class PyRecommendersModelProvider(modelArchives: ZipFileCacheService, index: ModelsIndex) :
  AbstractUniformPoolingModelProvider<PythonModelKey, PyRecommendersModel>(index, modelArchives) {
  override fun loadModel(key: PythonModelKey, zip: ZipFile): PyRecommendersModel? {
    val entry = zip.getEntry(key.name + ".jbif") ?: return null
    // use closes the entry's stream once loading finishes.
    return zip.getInputStream(entry).use { PyFrequenciesModel.load(it) }
  }
}
