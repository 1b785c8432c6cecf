// Stands in for the DLNA cast library's ICast: what is cast (id, uri, name), as a video or an image. Kotlin, since the
// app's Kotlin casts override these as properties.
package com.android.cast.dlna.core

interface ICast {
    val id: String
    val uri: String
    val name: String

    interface ICastVideo : ICast {
        val size: Long
        val bitrate: Long
        val durationMillSeconds: Long
    }

    interface ICastImage : ICast {
        val size: Long
    }
}
