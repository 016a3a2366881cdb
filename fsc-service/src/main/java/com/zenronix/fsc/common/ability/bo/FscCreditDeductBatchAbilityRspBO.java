/*
 * Batch deduction response that adds only a serialization version to FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscCreditDeductBatchAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
}
