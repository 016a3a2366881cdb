/*
 * Carries one order's id and number in a cost-system callback; FscCostOrderReqBO holds a list of
 * these to name the orders being paid.
 */
package com.zenronix.fsc.pay.atom.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 成本系统回调请求参数单个对象对象
 */
@Data
public class FscCostOrderAtomBO implements Serializable {
    private static final long serialVersionUID = -1666641805264312068L;
    /**
     * 核算单id
     */
    private Long fscOrderId;
    /**
     * 核算单编号
     */
    private String fscOrderNo;
}
