/*
 * Input for voiding a payment refund.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @apiNote 付款退款作废FscBillPayRefundCancelBusiService
 */
@Data
public class FscBillPayRefundCancelBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321663538416774396L;

    /**
     * The refund to void; the only field this request adds to the base request.
     */
    private Long refundId;
}
