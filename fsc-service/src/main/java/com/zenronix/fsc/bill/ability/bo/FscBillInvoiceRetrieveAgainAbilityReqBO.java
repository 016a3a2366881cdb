/*
 * Request body for the invoice retrieve-again call, carrying a receivable order id and a tenant
 * id, with Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceRetrieveAgainAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 207897163090638584L;

    /**
     * 应收单id
     */
    private Long fscOrderId;

    /**
     *租户id
     */
    private Long sysTenantId;

}
