/*
 * Data record for a slider image: its URL, key and category key.
 */
package com.velvira.mahendidesign.Models

data class Slider(
    val url: String? = "",
    val key: String? = "",
    val catkey: String? = ""
)
