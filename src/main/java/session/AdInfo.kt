package session

/** The shared session repository that o05v.e syncs when it asks to. */
interface AdInfo {
    val shouldSync: Boolean

    fun sync()
}
