package codec

/**
 * Guards a stored value. The scheme it stands for is not part of this code base and none is
 * invented here: values are stored and read back as they are.
 */
object ValueCodec {

    fun encode(value: String): String = value

    fun decode(value: String?): String? = value
}
