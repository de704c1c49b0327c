// Stand-in for the IDE's lookup API.
package com.intellij.codeInsight.lookup

import com.intellij.openapi.util.UserDataHolderBase
import javax.swing.Icon

interface Lookup

interface LookupManagerListener {
  fun activeLookupChanged(oldLookup: Lookup?, newLookup: Lookup?)
}

class LookupElement(val lookupString: String) : UserDataHolderBase()

object LookupElementBuilder {
  fun create(lookupString: String) = LookupElement(lookupString)
}

class LookupElementPresentation {
  var icon: Icon? = null
  var tailText: String? = null

  fun copyFrom(other: LookupElementPresentation) {
    icon = other.icon
    tailText = other.tailText
  }

  /**
   * Ignores grayed, which the IDE keeps with each tail fragment.
   */
  fun appendTailText(text: String, grayed: Boolean) {
    tailText = tailText.orEmpty() + text
  }
}
