package com.zenronix.uac.constant;

/**
 * Stand-in for the approval centre's (uac) constants that fsc reads.
 */
public final class UacCommConstant {

    private UacCommConstant() {
    }

    /**
     * Message flag of an audit: what the approval centre sends on.
     */
    public static final class MSG_GLAG {
        /** 业务对象: the result goes back to the business object's owner. */
        public static final Integer BO = 1;

        private MSG_GLAG() {
        }
    }

    /**
     * Status of an approval object.
     */
    public static final class STATUS {
        /** 审批中 */
        public static final Integer UNDER_REVIEW = 0;
        /** 审批完成 */
        public static final Integer REVIEW_COMPLETED = 1;
        /** 审批驳回 */
        public static final Integer APPROVAL_REJECTION = 2;
        /** 审批撤回 */
        public static final Integer APPROVAL_WITHDRAWAL = 3;

        private STATUS() {
        }
    }

    /**
     * Type of the object a task belongs to.
     */
    public static final class ORDER_TYPE {
        /** 无任务审批 */
        public static final Integer AUDIT_NO_TASK = 2;

        private ORDER_TYPE() {
        }
    }

    /**
     * State of an approval task (100 is the in-progress state fsc selects by its literal value).
     */
    public static final class TASK_STATE {
        /** 未处理 */
        public static final Integer UNPROCESS = 100;
        /** 已处理 */
        public static final Integer PROCESSED = 101;
        /** 已取消 */
        public static final Integer CANCEL = 102;

        private TASK_STATE() {
        }
    }

    /**
     * Whether an approval log ends the approval.
     */
    public static final class FINISH_FLAG {
        /** 已完成 */
        public static final Integer COMPLETION = 1;

        private FINISH_FLAG() {
        }
    }
}
