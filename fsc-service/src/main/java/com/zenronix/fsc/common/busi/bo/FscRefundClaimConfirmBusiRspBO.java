/*
 * Response for the refund claim confirmation; it adds no fields beyond its base response class.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundClaimConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 53210778759546689L;
}
