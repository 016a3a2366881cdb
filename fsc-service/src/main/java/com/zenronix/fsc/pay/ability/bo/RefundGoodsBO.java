/*
 * Serializable holder for one SKU's refund line: a BigDecimal quantity, the SKU id and that SKU's
 * total refund amount.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class RefundGoodsBO implements Serializable {

    private BigDecimal num;
    /**
     * skuId
     */
    private Long skuId;
    /**
     * 单sku总退款金额
     */
    private BigDecimal skuRefundAmount;

}
