/*
 * Stand-in for UocConstant of the platform's order centre (uoc) base constants (not served by any registry):
 * the constants this program uses for its business to-do log.
 */
package com.zenronix.uoc.base.constants;

public class UocConstant {

    /** Kind of a to-do log entry: a to-do added or a to-do removed. */
    public static final class WaitDoneType {
        public static final Integer ADD = 1;
        public static final Integer DEL = 2;
    }

    /** Outcome of pushing a to-do to the to-do centre. */
    public static final class WaitDoneStatus {
        public static final Integer SUCCESS = 1;
        public static final Integer FAIL = 0;
    }
}
