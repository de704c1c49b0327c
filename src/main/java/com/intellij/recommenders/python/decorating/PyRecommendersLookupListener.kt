/*
 * Each time a LookupImpl becomes the active lookup, adds a fresh MyLookupElementCustomizer to it;
 * other lookups and null are ignored.
 */
package com.intellij.recommenders.python.decorating

import com.intellij.codeInsight.lookup.Lookup
import com.intellij.codeInsight.lookup.LookupManagerListener
import com.intellij.codeInsight.lookup.impl.LookupImpl

class PyRecommendersLookupListener : LookupManagerListener {
  override fun activeLookupChanged(oldLookup: Lookup?, newLookup: Lookup?) {
    (newLookup as? LookupImpl)?.addPresentationCustomizer(MyLookupElementCustomizer())
  }
}
