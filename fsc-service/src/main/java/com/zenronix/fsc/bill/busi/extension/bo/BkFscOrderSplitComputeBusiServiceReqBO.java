/*
 * Carries the input for an order split computation: a rule type, the related orders, an order
 * source, purOrProFlag, and maxOrderCount and maxCharge values, on top of the base request fields.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscOrderSplitComputeBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer ruleType;

    private List<BkRelOrderBO> relOrderList;

    private String orderSource;

    private Integer purOrProFlag;

    private Integer maxOrderCount;

    private BigDecimal maxCharge;
}
