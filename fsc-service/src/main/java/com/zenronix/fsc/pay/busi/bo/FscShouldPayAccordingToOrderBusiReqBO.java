/*
 * Carries only the id of one should-pay record, though it extends the response base type.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscShouldPayAccordingToOrderBusiReqBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546654L;

    //应收付款单id
    private Long shouldPayId;

}
