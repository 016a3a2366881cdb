package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * The type Fsc refund invoice temp add ability rsp bo.
 */

@Data
public class FscRefundInvoiceTempAddAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization id; altering it makes previously serialized responses unreadable.
     */
    private static final long serialVersionUID = -7944309658485152277L;

    /**
     * Refund id the temporary invoices were added under, returned to the caller.
     */
    private Long refundId;
}
