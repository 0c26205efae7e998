package com.zalbefen.app

import java.io.File

/**
 * This is the reference width, and each sp value is scaled by the ratio of the computed width to
 * it.
 */
const val BASE_WIDTH_DP = 360 // Base width in DP for MDPI devices

fun main() {


    // Define the original dimens.xml file path
    val resPath = "F:\\Booklet(Kotlin)\\Booklet\\app\\src\\main\\res\\values"
    val originalDimensFile = File(resPath, "dimens.xml")

    // Read the original file
    val originalDimens = originalDimensFile.readLines()

    // Define the screen sizes and their approximate widths in dp
    val screenSizes = listOf(
        "small" to 426,
        "normal" to 470,
        "large" to 640,
        "xlarge" to 960
    )

    // Define the density qualifiers and their scale factors
    val densities = listOf(
        "ldpi" to 0.75,
        "mdpi" to 1.0,
        "hdpi" to 1.5,
        "xhdpi" to 2.0,
        "xxhdpi" to 3.0,
        "xxxhdpi" to 4.0
    )

    // Generate dimens.xml for each screen size and density
    for ((sizeName, screenWidthDp) in screenSizes) {
        // The 4 sizes times 6 densities produce 24 folders named values-<size>-<density>.
        for ((densityName, densityScale) in densities) {
            // Calculate the scaled font size
            val scaledFontSize = (screenWidthDp * densityScale).toInt()

            // Create the new directory for the current screen size and density
            val newResPath = "F:\\Booklet(Kotlin)\\Booklet\\app\\src\\main\\res\\values-$sizeName-$densityName"
            val newDir = File(newResPath)
            if (!newDir.exists()) {
                newDir.mkdirs()
            }

            // Create the new dimens.xml file with the scaled font sizes
            val newDimens = mutableListOf<String>()
            for (line in originalDimens) {
                val regex = "([\\d.]+)sp".toRegex()
                // Only the first number followed by "sp" in a line is scaled. Lines without one,
                // including dp values, are copied unchanged.
                val match = regex.find(line)

                if (match != null) {
                    val originalSp = match.groupValues[1]
                    val newSp =
                        (originalSp.toDouble() * scaledFontSize / BASE_WIDTH_DP).toInt()
                    val newLine = line.replaceRange(match.groups[1]!!.range, newSp.toString())
                    newDimens.add(newLine)
                } else {
                    newDimens.add(line)
                }
            }

            // Write the new dimens.xml file
            val newDimensFile = File(newDir, "dimens.xml")
            // This overwrites any existing file, and the lines are joined with "\n" with no
            // trailing newline.
            newDimensFile.bufferedWriter().use { writer ->
                writer.write(newDimens.joinToString("\n"))
            }
        }
    }
}
