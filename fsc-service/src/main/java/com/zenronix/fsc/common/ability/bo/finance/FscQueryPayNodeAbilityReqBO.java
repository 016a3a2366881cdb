/*
 * Request for a payment node query, keyed by a contract id and a document id held as nullable Long
 * wrappers.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQueryPayNodeAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5132964540289177219L;

    //合同Id
    private Long contractId;
    //单据Id
    private Long fscOrderId;
}
