package app.model

/**
 * One hearing fact: its picture, title and text.
 */
class Fact(@JvmField val image: Int, @JvmField val title: String, @JvmField val description: String)
