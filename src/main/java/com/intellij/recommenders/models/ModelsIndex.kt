/*
 * Maps a revision id to root/group/module-revision-type.zip, and gives null when no such regular
 * file exists.
 */
package com.intellij.recommenders.models

import com.intellij.recommenders.java.util.IModelRevisionId
import java.io.File

class ModelsIndex(private val root: File) {
  fun findArchive(id: IModelRevisionId): File? =
    File(root, "${id.group}/${id.module}-${id.revision}-${id.type}.zip").takeIf { it.isFile }
}
