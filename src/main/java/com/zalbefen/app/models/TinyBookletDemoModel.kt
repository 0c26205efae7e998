/*
 * An immutable data holder that pairs an Int image with text and summary strings.
 */
package com.zalbefen.app.models

data class TinyBookletDemoModel (val image : Int, val text : String, val summary : String)
