/*
 * Request object that only adds a tenant id and name to the base request. Lombok generates its
 * accessors and an equality that includes the base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomDealInvoicePostAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6658540783393161673L;

    private Long sysTenantId;
    private String sysTenantName;
}
