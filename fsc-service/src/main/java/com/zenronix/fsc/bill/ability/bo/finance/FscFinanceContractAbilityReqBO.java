/*
 * Request carrying a settlement order ID and a contract ID for a contract lookup, extending
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 合同查询入参
 *
 */
@Data
public class FscFinanceContractAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4759496487093512705L;

    private Long fscOrderId;
    /**
     * 合同ID
     */
    private Long contractId;

}
