/*
 * Response for the batch credit deduction, with only the inherited base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscCreditDeductBatchBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;
}
