package upgrade

/**
 * The app-upgrade notice that the upgrade dialog shows: the newest version code, its what's-new
 * text, and whether the upgrade is compulsory (then the dialog can't be closed).
 */
data class UpgradeInfo(
    val intVersioncode: Int = 0,
    val strWhatsNew: String? = null,
    val isCompulsoryUpgrading: Boolean = false,
)
