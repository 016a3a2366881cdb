/*
 * Engineering invoice creation response that adds no fields beyond the inherited base response.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscEngineeringInvoiceCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4488863557420763813L;
}
