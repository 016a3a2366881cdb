/*
 * Response for the refund-pay Yc status receipt; it declares no fields beyond its base class.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundPayReceiveYcStatusBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 632510778759546689L;
}
