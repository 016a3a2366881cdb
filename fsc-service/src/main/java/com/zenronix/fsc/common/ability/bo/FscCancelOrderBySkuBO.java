/*
 * One item-level return line: the item, order and inspection it belongs to, the quantity and
 * amount returned, a reason, and both unit prices.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscCancelOrderBySkuBO implements Serializable {
    /**
     * Fixed serialization version, the same value the two sibling item classes use, so serialized
     * forms stay readable while fields are unchanged.
     */
    private static final long serialVersionUID = 2482804900763046996L;

    /**
     * 商品id
     */
    private Long skuId;
    /**
     * 商品订单Id
     */
    private Long orderId;
    /**
     * 检验单id
     */
    private Long inspId;
    /**
     * 退货数量
     */
    private Integer num;
    /**
     * 退货金额
     */
    private BigDecimal cancelAmount;
    /**
     * 退货原因
     */
    private String cancelRemark;
    /**
     * 结算单价
     */
    private BigDecimal purPrice;
    /**
     * 销售单价
     */
    private BigDecimal salePrice;

    private Long sysTenantId;
    private String sysTenantName;
}
