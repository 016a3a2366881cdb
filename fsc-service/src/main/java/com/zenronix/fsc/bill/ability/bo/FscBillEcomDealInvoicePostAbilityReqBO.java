/*
 * Request for linking an invoice to a settlement order. Beyond the base request, it carries the
 * settlement order id and the tenant id and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import lombok.Data;
/**
 * 端采挂接开票
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomDealInvoicePostAbilityReqBO extends FscReqBaseBO {

    private static final long    serialVersionUID = -6658540783393161673L;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;
}
