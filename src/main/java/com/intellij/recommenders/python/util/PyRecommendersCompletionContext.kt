/*
 * Holds the qualifier's imported module name or its assigned type name.
 */
package com.intellij.recommenders.python.util

class PyRecommendersCompletionContext(val moduleName: String?, val qualifierTypeName: String?)
