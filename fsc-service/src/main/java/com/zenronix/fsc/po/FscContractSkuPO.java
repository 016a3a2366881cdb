/*
 * Describes one contract SKU row: purchase order, delete flag, contract code, brand, true sale
 * price and three extension strings.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscContractSkuPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purchaseOrderId;

    private Integer isDel;

    private Long contractSkuId;

    private String ctrctCode;

    private String extend1;

    private String extend2;

    private String extend3;

    private String brand;

    private BigDecimal trueSalePrice;

    /**
     * grossProfit is text, unlike the BigDecimal price beside it.
     */
    private String grossProfit;
}
