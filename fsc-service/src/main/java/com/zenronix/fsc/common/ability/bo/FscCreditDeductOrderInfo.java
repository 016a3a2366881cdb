/*
 * Serializable id and number of one order listed in a credit deduction request; orderId is a
 * primitive, so an unset id reads as 0, never null.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * 单据相关信息
 */
@Data
public class FscCreditDeductOrderInfo implements Serializable {


    private static final long serialVersionUID = 2386046260242620407L;
    /**
     * 单据ID
     */
    private long orderId;
    /**
     * 单据编号
     */
    private String orderNo;
    private Long sysTenantId;
    private String sysTenantName;



}
