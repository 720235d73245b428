package config

/**
 * The event channel a MainViewModel2 keeps for its screen. It carries no events of its own yet:
 * nothing posts to it or reads from it.
 */
class AdConfigProvider
