/*
 * Opens each zip file once and hands back the same ZipFile afterwards, under a lock.
 */
package com.intellij.recommenders.java.util

import java.io.File
import java.util.zip.ZipFile

class ZipFileCacheService {
  private val zipFiles = HashMap<File, ZipFile>()

  @Synchronized
  fun getZipFile(file: File): ZipFile = zipFiles.getOrPut(file) { ZipFile(file) }
}
