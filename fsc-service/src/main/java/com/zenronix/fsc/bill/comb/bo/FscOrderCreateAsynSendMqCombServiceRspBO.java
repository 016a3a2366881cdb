/*
 * Empty response type for the asynchronous settlement call; only base response fields apply.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderCreateAsynSendMqCombServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8365809802440022273L;
}
