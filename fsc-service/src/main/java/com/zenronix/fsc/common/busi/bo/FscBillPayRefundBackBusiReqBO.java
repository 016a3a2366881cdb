/*
 * Input for sending a refund back for editing: the refund's id and the reason given, plus the base
 * request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 付款单管理  退回编辑 入参BO
 *
 */
@Data
public class FscBillPayRefundBackBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321513112416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 退回原因
     */
    private String backReason;

}
