/*
 * Request to sync invoices for the listed order ids within one tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSyncInvoiceAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5969392485112667725L;

    private List<Long> fscOrderIds;

    /**
     * Defaults to "0" unless the caller sets it.
     */
    private String syncAll="0";

    private Long sysTenantId;

    private String sysTenantName;
}
