/*
 * Output for voiding a payment refund; it carries only the inherited base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @apiNote 付款退款作废 service
* */
@Data
public class FscBillPayRefundCancelBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430998759546689L;

}
