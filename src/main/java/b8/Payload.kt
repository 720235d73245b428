package b8

/**
 * The input that one feedback step (FeedbackHelper.process) works on.
 */
open class Payload
