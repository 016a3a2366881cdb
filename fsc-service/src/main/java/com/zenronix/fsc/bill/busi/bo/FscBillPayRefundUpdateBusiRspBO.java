/*
 * Refund-update response that adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillPayRefundUpdateBusiRspBO  extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430778159546689L;

}
