/*
 * Response of the sales-order re-push; it adds no fields, so results come only from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 重新推送销售订单接口 响应参数
 */
@Data
public class FscBillReSenSaleOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4404346105136747651L;


}
