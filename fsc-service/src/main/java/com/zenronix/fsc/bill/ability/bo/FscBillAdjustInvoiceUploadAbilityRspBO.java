/*
 * Response object holding a tenant id and name on top of the base response. Because of callSuper,
 * two instances are equal only when the base-class fields also match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAdjustInvoiceUploadAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1977414796384409104L;

    private Long sysTenantId;
    private String sysTenantName;
}
