/*
 * Identifies a Python model by its name plus the IModelRevisionId fields, and compares by value as
 * a data class.
 */
package com.intellij.recommenders.python.engines

import com.intellij.recommenders.java.util.IModelRevisionId

data class PythonModelKey(
  val name: String,
  override val group: String,
  override val module: String,
  override val revision: String,
  override val type: String,
) : IModelRevisionId
