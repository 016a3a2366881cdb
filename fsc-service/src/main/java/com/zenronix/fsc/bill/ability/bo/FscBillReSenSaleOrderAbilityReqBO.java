/*
 * Request to push a sales order again for a given invoicing company, marking whether a scheduled
 * task made the call.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 重新推送销售订单请求参数
 */
@Data
public class FscBillReSenSaleOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4404346105136747651L;

    /**
     * 销售订单id
     */
    private Long fscOrderId;

    /**
     * 开票公司id
     */
    private Long sysTenantId;

    /**
     * 任务调用时传1，默认0
     */
    private String isTask = "0";

    private String sendType;
}
