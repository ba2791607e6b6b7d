/*
 * Immutable knowledge card holding a drawable resource id, a title and body text.
 */
package com.tallatro.mimi.data.entity

data class HomeKnowledgeEntity(val id: Long, val imageRes: Int, val title: String, val content: String)
