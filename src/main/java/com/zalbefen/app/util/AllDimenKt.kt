/*
 * Command-line generator that writes a dimens.xml per density suffix, with entries dp_1 to dp_200
 * scaled by AllDimen.
 */
@file:JvmName("AllDimenKt")

package com.zalbefen.app.util

import java.io.File

fun main(){
    val allDimen = AllDimen();
    val list = (1..200).toList()
    val density = listOf(
            "-hdpi"
    )
    for (i in density){
        val file =  File("./app/src/com.zalbefen.app.com.booklet.app.com.booklet.app.main/res/values$i/dimens.xml")
        if(!file.exists()){
            file.createNewFile()
        }
        // writeText replaces any old content before the entries are appended; with "-hdpi", dp_3
        // becomes 4dp.
        file.writeText("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
        file.appendText("<resources>\n")
        for(j in list){
            file.appendText("\t<dimen name=\"dp_${j}\">${allDimen.dpToPx(j,i)}dp</dimen>\n")
        }
        file.appendText("</resources>\n")
    }
}
