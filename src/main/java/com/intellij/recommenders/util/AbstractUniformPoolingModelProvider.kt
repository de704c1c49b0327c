/*
 * Pools loaded models per revision id so each model serves one caller at a time. acquireModel
 * reuses the model released last for that key, or loads one from the indexed archive, and gives
 * null if neither works. releaseModel puts a model back, and both methods share one lock.
 */
package com.intellij.recommenders.util

import com.intellij.recommenders.java.util.IModelRevisionId
import com.intellij.recommenders.java.util.ZipFileCacheService
import com.intellij.recommenders.models.ModelsIndex
import java.util.IdentityHashMap
import java.util.zip.ZipFile

abstract class AbstractUniformPoolingModelProvider<K : IModelRevisionId, M : Any>(
  private val index: ModelsIndex,
  private val modelArchives: ZipFileCacheService,
) {
  private val released = HashMap<K, MutableList<M>>()
  /**
   * Keyed by identity, so equal but distinct models are tracked separately.
   */
  private val acquired = IdentityHashMap<M, K>()

  protected abstract fun loadModel(key: K, zip: ZipFile): M?

  @Synchronized
  fun acquireModel(key: K): M? {
    val model = released[key]?.removeLastOrNull()
      ?: index.findArchive(key)?.let { loadModel(key, modelArchives.getZipFile(it)) }
      ?: return null
    acquired[model] = key
    return model
  }

  @Synchronized
  fun releaseModel(model: M) {
    // A model that was never acquired here, or was already released, is ignored, so it cannot
    // enter the pool twice.
    val key = acquired.remove(model) ?: return
    released.getOrPut(key) { mutableListOf() }.add(model)
  }
}
