/*
 * Response for obtaining the payment serial number; it adds no fields beyond those inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 特殊退款获取支付流水号出参bo
 */

@Data
public class FscBillOrderSpecialRefundPushYcBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 531240778759546689L;
}
