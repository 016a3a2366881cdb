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

        private STATUS() {
        }
    }
}
