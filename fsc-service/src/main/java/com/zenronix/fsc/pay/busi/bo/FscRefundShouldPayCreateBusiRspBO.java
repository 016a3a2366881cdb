/*
 * Response for creating a refund should-pay record; adds no fields to its base.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundShouldPayCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 531230778759546689L;

}
