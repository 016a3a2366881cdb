package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 开票失败回退订单 请求入参
 */
@Data
public class FscBillInvoiceFailToRollBackOrderAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3365864105793818462L;

    /** the bill, the tax platform's request and the invoice type that the busi request reads */
    private Long fscOrderId;

    private Long requestId;

    private Integer invType;

}
