/*
 * Holds the input for rolling an order back after an invoice failure: order, tenant and request
 * IDs, invoice type, and a flag for the trigger.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceFailToRollBackOrderBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6639902399605640636L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 请求id
     */
    private Long requestId;

    /**
     * 发票类型
     */
    private Integer invType;

    /**
     * 是否为点击回退按钮触发本实现
     */
    private Integer isCallBack = 0;

}
