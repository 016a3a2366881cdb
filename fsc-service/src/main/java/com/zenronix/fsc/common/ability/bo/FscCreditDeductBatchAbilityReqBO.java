/*
 * Wraps a list of single credit deduction requests so that several deductions travel in one
 * request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCreditDeductBatchAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    private List<FscCreditDeductAbilityReqBO> deductList;

}
