/*
 * Stand-in for UocDicConstant of the platform's order centre (not served by any registry): the
 * dictionary constants this program uses.
 */
package com.zenronix.dyc.oc.constants;

public class UocDicConstant {

    /** 任务标识 */
    public static final class TASK_SING_TAG {
        /** 环节任务 */
        public static final Integer TACHE_TASK = 0;
    }
}
