/*
 * Response to an invoice sync, reporting a success count on top of the base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSyncInvoiceAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1109827812534863299L;

    private Integer successCount;
}
