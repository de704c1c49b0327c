/*
 * Runs the example on small Python files against a one-archive models directory and checks the
 * printed lines.
 */
package com.intellij.recommenders

import com.intellij.recommenders.example.main
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.*
import java.util.zip.*

class ExampleTest {
  init {
    File("target/models/python-names").mkdirs()
    // ModelsIndex resolves this path as group python-names, module os, revision 1.0.0 and type
    // py-model.
    ZipOutputStream(FileOutputStream("target/models/python-names/os-1.0.0-py-model.zip")).use {
      it.putNextEntry(ZipEntry("os.jbif"))
      it.write("path 7999\nsep 1\n".toByteArray())
    }
    // Set in init, before main first touches PyRecommendersServices.
    System.setProperty("recommenders.models", "target/models")
  }

  private fun complete(python: String): String {
    val out = ByteArrayOutputStream()
    val stdout = System.out
    System.setOut(PrintStream(out))
    main(arrayOf(File("target/test.py").apply { writeText(python) }.path))
    System.setOut(stdout)
    return out.toString()
  }

  @Test
  fun recommendsModuleNamesWithTheirShares() {
    // Counts 7999 and 1 out of 8000 appear as shares of 100 % and 0.0125 %.
    assertEquals("* path - nmf:100 %\n* sep - nmf:0.0125 %\n", complete("import os\nos.\n"))
  }

  @Test
  fun recommendsNothingWithoutContextOrModel() {
    assertEquals("", complete("os.\n"))
    // This has a type context but no archive; the first case has no context.
    assertEquals("", complete("c = Counter()\nc.\n"))
  }
}
