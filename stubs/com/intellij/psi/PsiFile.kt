// Stand-in for the IDE's file: its text alone.
package com.intellij.psi

class PsiFile(val text: String)
