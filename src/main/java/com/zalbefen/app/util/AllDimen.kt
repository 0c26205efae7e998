/*
 * Scales a dp value by the factor for a density folder suffix.
 */
package com.zalbefen.app.util

class AllDimen {

    fun dpToPx( dpInput : Int,density : String): Int {
        var dpOutput = dpInput
        // Fractional results are truncated, so 3 with "-ldpi" gives 2; unknown suffixes return the
        // input.
        when (density) {
            "" -> {

            }
            "-ldpi" -> { dpOutput = (dpOutput*0.75).toInt() }
            "-hdpi" -> { dpOutput = (dpOutput*1.5).toInt() }
            "-xhdpi" -> { dpOutput*=2 }
            "-xxhdpi" -> { dpOutput*=3 }
            "-xxxhdpi" -> { dpOutput*=4 }
            else -> {

            }
        }
        return dpOutput
    }
}
