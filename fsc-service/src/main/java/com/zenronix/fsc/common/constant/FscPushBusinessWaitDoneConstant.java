/*
 * Holds fixed values used when pushing business to-do items: source codes, the to-do add and
 * cancel states, push result states, and the separator for composed keys.
 */
package com.zenronix.fsc.common.constant;

public class FscPushBusinessWaitDoneConstant {
    public static final class BusinessWaitDone {
        /**
         * 系统来源
         */
        public static final String SYSTEM_CODE_EGO = "1";
        /**
         * 中心来源
         */
        public static final String CENTER_CODE_PLAN = "plan";
        /**
         * 待办添加状态 1待办
         */
        public static final Integer ADD_WAIT_DONE = 1;

        /**
         * 待办取消状态
         */
        public static final Integer CANCEL_WAIT_DONE = 2;
        /**
         * 推送ok
         */
        public static final Integer OK_PUSH_STATUS = 1;
        /**
         * 推送error
         */
        public static final Integer ERROR_PUSH_STATUS = 2;

        /**
         * 分割用字符_
         */
        public static final String SEPARATOR = "_";

    }
}
