/*
 * Serializable carrier of new unit price, total price and quantity for one line item identified by
 * payItemExtId; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BkEleUpdateItemBo implements Serializable {

    private static final long serialVersionUID = -3054484449705781008L;
    /**
     * 结算单明细ID
     */
    private Long payItemExtId;

    /**
     * 供货单价
     */
    private BigDecimal salePrice;

    /**
     * 供货总价
     */
    private BigDecimal saleFee;

    /**
     * 采购数量
     */
    private BigDecimal purchaseCount;

}
