/*
 * Names one model archive by group, module, revision and type.
 */
package com.intellij.recommenders.java.util

interface IModelRevisionId {
  val group: String
  val module: String
  val revision: String
  val type: String
}
