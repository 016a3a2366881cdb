/*
 * Response of the invoice-failure rollback; it adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 开票失败回退订单接口 响应Bo
 */
@Data
public class FscBillInvoiceFailToRollBackOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3365864105793818462L;

}
