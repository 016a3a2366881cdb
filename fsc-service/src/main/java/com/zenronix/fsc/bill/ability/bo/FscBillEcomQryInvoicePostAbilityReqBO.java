/*
 * Request for the invoice post query; it identifies the target by order id and supplier id, both
 * boxed Longs that stay null when unset.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询开票面单入参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomQryInvoicePostAbilityReqBO extends FscReqBaseBO{

    private static final long serialVersionUID = 3687917295459470864L;

    private Long fscOrderId;

    private Long supplierId;
}
