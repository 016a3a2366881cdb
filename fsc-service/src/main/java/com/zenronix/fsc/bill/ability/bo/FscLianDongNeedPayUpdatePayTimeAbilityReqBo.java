/*
 * Request to move the due time of pending payments for one sale order, carrying the new time, a
 * range start and the order types involved.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscLianDongNeedPayUpdatePayTimeAbilityReqBo extends FscReqBaseBO {

    private Long saleOrderId;
    private Integer payOrderType;
    private Date needPayTime;
    private Date needPayTimeStart; // 待支付修改范围开始
    private Integer needPayType; // 待支付修改方式 1扣款失败，订单取消
    private Integer needPayDate;
    private Integer needPayOrderType;
}
