/*
 * Response body for the invoice retrieve-again call, adding no fields to the base response type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 发票再次申请接口返回参数
 */
@Data
public class FscBillInvoiceRetrieveAgainAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 202357163090638584L;
}
