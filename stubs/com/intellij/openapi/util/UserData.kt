// Stand-in for the IDE's user data keys and holders.
package com.intellij.openapi.util

class Key<T> {
  companion object {
    /**
     * Name ignored; IDE keys keep it.
     */
    fun <T> create(name: String) = Key<T>()
  }
}

open class UserDataHolderBase {
  private val userData = HashMap<Key<*>, Any?>()

  @Suppress("UNCHECKED_CAST")
  fun <T> getUserData(key: Key<T>): T? = userData[key] as T?

  fun <T> putUserData(key: Key<T>, value: T?) {
    userData[key] = value
  }
}
