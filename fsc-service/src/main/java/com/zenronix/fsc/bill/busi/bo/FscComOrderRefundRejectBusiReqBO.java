/*
 * Request to reject a refund order, identified by refundId, carrying the rejection reason; Lombok
 * @Data supplies its accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @描述 退款单拒绝-入参
 */
@Data
public class FscComOrderRefundRejectBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -63253538416774396L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 拒绝原因
     */
    private String rejectReason;
}
