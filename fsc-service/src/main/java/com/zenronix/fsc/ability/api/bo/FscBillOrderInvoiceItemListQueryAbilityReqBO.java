/*
 * Paging request that narrows a bill order's invoice line items by order id and invoice id;
 * generated equality also compares inherited paging fields.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceItemListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long invoiceId;
}
