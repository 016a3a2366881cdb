/*
 * Request object for a paged pay-order list query, filtering by order id, order number and a
 * bill-date range given as strings, with paging fields inherited.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited paging fields as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComPayOrderListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -366977035075309244L;
    /**
     * 应付单
     */
    private Long fscOrderId;
    /**
     * 应付单号
     */
    private String fscOrderNo;
    /**
     * 开户时间开始
     */
    private String billDateStart;
    /**
     * 开户时间结束
     */
    private String billDateEnd;
}
