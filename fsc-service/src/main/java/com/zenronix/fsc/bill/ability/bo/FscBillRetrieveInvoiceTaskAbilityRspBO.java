/*
 * Response carrying the same tenant id and name fields as FscBillRetrieveInvoiceTaskAbilityReqBO,
 * on top of the base response fields, with Lombok accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillRetrieveInvoiceTaskAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;

    private Long sysTenantId;
    private String sysTenantName;
}
