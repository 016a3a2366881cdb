/*
 * Returns the id of the contract refund record created by a special refund start request.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 合同特殊退款发起业务响应BO
 */
@Data
public class FscBillOrderSpecialRefundCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 63210778759546689L;

    //合同退款单id
    private Long refundId;
}
