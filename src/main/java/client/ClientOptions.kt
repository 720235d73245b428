package client

/** The settings a [ClientFactory] is built with. */
class ClientOptions
