/*
 * Serializable Lombok request body for the approval status push, holding the target order ID and
 * the result as text.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @program: fsc
 * @description: 售后服务费审批状态推送接口
 **/
@Data
public class JnFscServFeePushUpdResultBusiReqBO implements Serializable {

    /**
     * pushResult is a plain String, so this class enforces no set of allowed values.
     */
    private static final long serialVersionUID = 1745683528754825375L;

    /** 付款单ID **/
    private Long fscOrderId;
    /** 审批结果 **/
    private String pushResult;
}
