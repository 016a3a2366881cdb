/*
 * Response for the payment-result sync; adds an fsc order id to the base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSyncYcPayResultBusiRspBO extends FscRspBaseBO {
    private Long fscOrderId;
}
