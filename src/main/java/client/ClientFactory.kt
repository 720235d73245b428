package client

/** Makes clients with the [options] it was built with. */
class ClientFactory(@JvmField val options: ClientOptions)
