/*
 * Describes one statement to be deleted by its id, number and total amount; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 删除对应单据信息
 */
@Data
public class FscDelOrderAbilityBO implements Serializable {
    private static final long serialVersionUID = -4127326549821302155L;
    /**
     * 对账单Id
     */
    private Long fscOrderId;

    /**
     * 对账单编号
     */
    private String fscOrderNo;

    /**
     * 总金额
     */
    private BigDecimal fscOrderApplyMoney;
}
