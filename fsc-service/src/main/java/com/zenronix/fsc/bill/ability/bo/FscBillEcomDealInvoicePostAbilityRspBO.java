/*
 * Response object that adds a tenant id and name to the base response. Its Lombok-generated
 * equality also checks the fields inherited from the base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomDealInvoicePostAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8422544130351625892L;

    private Long sysTenantId;
    private String sysTenantName;
}
