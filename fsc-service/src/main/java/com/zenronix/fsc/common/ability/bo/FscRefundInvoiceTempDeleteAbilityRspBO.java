package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * The type Fsc refund invoice temp delete ability rsp bo.
 */
@Data
public class FscRefundInvoiceTempDeleteAbilityRspBO extends FscRspBaseBO {

    /**
     * Carries only the base response fields; the id keeps it serializable.
     */
    private static final long serialVersionUID = -8068798799841182714L;
}
