/*
 * A status flag with an optional url; @Keep stops code shrinking from removing or renaming it.
 */
package org.lorbevex.evative.core

import androidx.annotation.Keep

@Keep
data class CheckData(
    var status: Boolean,
    var url: String?
)
