/*
 * Invoice apply request carrying one order id, a list of order ids, and the tenant id and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality also compares the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceApplyAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3365864105793818462L;

    private Long orderId;

    private List<Long> orderIds;

    private Long sysTenantId;

    private String sysTenantName;
}
