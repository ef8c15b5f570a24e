/*
 * Holds the raw response body returned for an info request.
 */
package com.renvivan.lib_common.repository.model

data class InfoModel(val content: String?)
