package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 开票失败回退订单 请求入参
 */
@Data
public class FscBillInvoiceFailToRollBackOrderAbilityReqBO extends FscReqBaseBO {
    /**
     * This class declares no fields of its own; all input comes from the base request.
     */
    private static final long serialVersionUID = -3365864105793818462L;

}
