/*
 * Wraps an optional icon and draws a filled orange star over it, keeping the inner icon's size, or
 * 16 by 16 pixels when there is none.
 */
package com.intellij.recommenders.decorating

import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import java.awt.Polygon
import javax.swing.Icon

class StarDecoratedIcon private constructor(private val icon: Icon?) : Icon {
  override fun getIconWidth() = icon?.iconWidth ?: 16

  override fun getIconHeight() = icon?.iconHeight ?: 16

  override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
    icon?.paintIcon(c, g, x, y)
    val star = Polygon(intArrayOf(4, 5, 9, 6, 7, 4, 1, 2, 0, 3), intArrayOf(0, 3, 3, 5, 8, 6, 8, 5, 3, 3), 10)
    // The star spans x 0 to 9 and y 0 to 8, so this shift puts its right edge one pixel inside the
    // icon's top-right corner.
    star.translate(x + iconWidth - 10, y)
    g.color = Color.ORANGE
    g.fillPolygon(star)
  }

  companion object {
    fun create(icon: Icon?): Icon = StarDecoratedIcon(icon)
  }
}
