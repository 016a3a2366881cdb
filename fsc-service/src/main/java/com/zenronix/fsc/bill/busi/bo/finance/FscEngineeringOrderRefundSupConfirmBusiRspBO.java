/*
 * Supplier refund confirmation response that adds one order id to the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscEngineeringOrderRefundSupConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4417261879632933616L;

	private Long fscOrderId;

}
