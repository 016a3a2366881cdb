/*
 * Request holding the settlement order id for automatic bill confirmation; Lombok supplies
 * accessors and equality that includes base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * 结算账单自动确认请求参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillAutoSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6717281184670717798L;

    /**
     * Boxed, so it stays null when the caller omits it.
     */
    private Long fscOrderId;
}
