/*
 * Holds the string error codes raised when starting or ending a workflow, listing sub-accounts or
 * their details, syncing with finance, confirming received-amount changes, or maintaining
 * accessory templates.
 */
package com.zenronix.fsc.settle.constant;

/**
 * Codes count down by one from "18999" to "18990" with no repeats, so each value points to a
 * single failure kind; they are Strings and are matched by text, not by number.
 */
public class FscExceptionConstants {

    //启动工作流异常
    public static final String WF_START_EXCEPTION = "18999";
    //获取子账户列表异常
    public static final String LIST_SUB_ACCT_EXCEPTION = "18998";
    //子账户明细列表异常
    public static final String SUB_ACCT_DETAIL_EXCEPTION = "18997";
    //工作流处理任务结束异常
    public static final String WF_DEAL_TASK_BUSI_EXCEPTION ="18996";
    //工作流处理任务结束同步财务服务异常
    public static final String WF_END_DEAL_SYNCH_FINANCE_EXCEPTION = "18995";
    //入账金额调整确认异常
    public static final String ADD_REC_AMT_CONFIRM_EXCEPTION = "18994";
    //重新发起付款描述修改与同步财务服务异常
    public static final String WF_REISSUE_FINANCE_EXCEPTION = "18993";
    //附件模板删除异常
    public static final String BUSI_ACCESSORY_DEL_EXCEPTION = "18992";
    //附件模板+数据信息新增异常
    public static final String BUSI_ACCESSORY_INSERT_EXCEPTION = "18991";
    //查询模板附件信息,出现一对多情况
    public static final String BUSI_ACCESSORY_TEMPLATE_MULTI_DATA_EXCEPTION = "18990";

}
