package com.zenronix.fsc.util;

import java.util.Collection;
import java.util.Map;

import com.zenronix.fsc.exception.FscBusinessException;

/**
 * Parameter checks that read as one line: {@code ValUtil.isEmptyParam("xx不能为空").exception(value)}
 * throws FscBusinessException 191000 with the given message when the value is missing.
 */
public final class ValUtil {

    /** The code of a missing-parameter error. */
    public static final String PARAM_ERROR_CODE = "191000";

    private ValUtil() {
    }

    /** Fails when the value is null, an empty String, or an empty collection, map or array. */
    public static Checker isEmptyParam(String message) {
        return new Checker(message, false);
    }

    /** Fails when the value is null or a String of only whitespace (other types: when null). */
    public static Checker isBlankParam(String message) {
        return new Checker(message, true);
    }

    public static final class Checker {

        private final String message;

        private final boolean blank;

        private Checker(String message, boolean blank) {
            this.message = message;
            this.blank = blank;
        }

        public void exception(Object value) {
            if (missing(value)) {
                throw new FscBusinessException(PARAM_ERROR_CODE, message);
            }
        }

        private boolean missing(Object value) {
            if (value == null) {
                return true;
            }
            if (value instanceof CharSequence) {
                String text = value.toString();
                return blank ? text.trim().isEmpty() : text.isEmpty();
            }
            if (blank) {
                return false;
            }
            if (value instanceof Collection) {
                return ((Collection<?>) value).isEmpty();
            }
            if (value instanceof Map) {
                return ((Map<?, ?>) value).isEmpty();
            }
            if (value.getClass().isArray()) {
                return java.lang.reflect.Array.getLength(value) == 0;
            }
            return false;
        }
    }
}
