package lib.support;

import kotlin.text.CharsKt;

/**
 * Kotlin's own rules, for Java callers.
 */
public final class KotlinSupport {

    /** Kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator. */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
