/*
 * Batch request wrapping several single credit-deduction ability requests in one list so they
 * travel in a single call.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCreditDeductBatchBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    //不同汇总账期信用额度扣减服务信息列表
    private List<FscCreditDeductAbilityReqBO> deductList;
}
