/*
 * Request listing the finance order IDs whose payment plans are to be cancelled; because of
 * callSuper, equality and hash code also compare the inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 取消付款计划
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscDealCancelPaymentAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -9038014464322089007L;

    /**
     * 财务付款订单ID
     */
    private List<Long> fscOrderIds;

}
