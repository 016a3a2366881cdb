package com.zenronix.fsc.pay.task.enums;

/**
 * 待办枚举
 */
public class TaskWaitDoneEnum {

    // 消息为空
    public static final String PARAM_IS_NULL  = "PARAM_IS_NULL";
    // 业务objid为空
    public static final String OBJID_IS_NULL  = "OBJID_IS_NULL";
    // 操作人为空
    public static final String OPERATOR_IS_NULL  = "OPERATOR_IS_NULL";

    //待办操作行为(0:提交新的待办,1:新增审批,2:审批回退)
    public static final String OPERATE_SUBMIT  = "0";
    public static final String OPERATE_APPROVAL  = "1";
    public static final String OPERATE_RETURN  = "2";
    /**
     * YG is the Integer 1 while PUSH_TODO_SYSTEM_CODE_YG is the String "1", so Integer.equals
     * between them returns false.
     */
    public static final Integer YG  = 1;//源管销售端消息


    // 推送待办操作类型：1:提交；2:审批；3:取消
    public static final Integer PUSH_TODO_OPERATOR_SUBMIT  = 1;
    /**
     * Push operation types are Integers starting at 1, while the OPERATE_* codes are Strings
     * starting at "0", so submit is "0" in one scheme and 1 in the other and the two can't be
     * swapped.
     */
    public static final Integer PUSH_TODO_OPERATOR_AUDIT  = 2;
    public static final Integer PUSH_TODO_OPERATOR_CANCEL  = 3;


    //业务系统标识
    public static final String PUSH_TODO_SYSTEM_CODE_YG  = "1";

    //待办归属中心标识
    public static final String PUSH_TODO_CENTER_CODE_SETTLE = "settle";

}
