package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * The type Fsc refund invoice temp qry list ability req bo.
 */

@Data
public class FscRefundInvoiceTempQryListAbilityReqBO extends FscReqBaseBO {
    /**
     * Serialization id must not change for compatibility.
     */
    private static final long serialVersionUID = 3329374197349697837L;

    /**
     * Order id, alongside refund and contract ids as query keys.
     */
    private Long fscOrderId;

    //退款id
    private Long refundId;
    //合同id
    private Long contractId;
}
