package autofill

/** An autofill content type of a text field. */
interface AndroidContentType

/** The autofill hints (such as "emailAddress") that one content type stands for. */
class ContentTypeSet(@JvmField val values: Set<String>) : AndroidContentType
