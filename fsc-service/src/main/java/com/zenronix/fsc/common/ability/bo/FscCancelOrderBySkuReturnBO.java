/*
 * Result for one returned item, echoing its item and inspection ids with the amount and quantity
 * returned, plus the tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscCancelOrderBySkuReturnBO implements Serializable {
    private static final long serialVersionUID = 2482804900763046996L;

    /**
     * 商品id
     */
    private Long skuId;
    /**
     * 检验单id
     */
    private Long inspId;
    /**
     * 退货金额
     */
    private BigDecimal cancelAmount;

    /**
     * 退货数量
     */
    private Integer num;

    private Long sysTenantId;
    private String sysTenantName;
}
