/*
 * Request data for approving one refund: the refund's id, the approval result code and the
 * approval opinion, on top of the base request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 *  付款单管理 审批服务 - Bo
 *
 */
@Data
public class FscBillPayRefundApprovalBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321513112416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 审批意见
     */
    private String auditAdvice;

}
