/*
 * Carries the details of one commodity line (SKU, material, prices, counts, supplier and plan
 * item) as a serializable data object; Lombok @Data generates its accessors, equals, hashCode and
 * toString, and it has no behaviour of its own.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscUocAcceptOrderCommodityInfoExtBO  implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2011392538022626211L;

    private String skuId;

    private String skuName;

    private String skuCode;

    private String skuMainPic;

    private String materialClassifyId;

    private String materialClassifyName;

    private String materialCode;

    private String materialName;
    private Integer rate;
    /**
     * Money and quantity fields are BigDecimal, which avoids binary floating-point rounding.
     */
    private BigDecimal salePrice;
    private BigDecimal purchaseCount;
    private BigDecimal inspSaleMoney;
    private String saleUnit;
    private String settleUnit;
    private BigDecimal deliveryCount;
    private BigDecimal acceptCount;
    private String skuExtSkuId;
    private String tax;
    private String spec;
    private String model;
    private BigDecimal inspPurchaseMoney;
    private BigDecimal purchasePrice;

    /**
     * Wrapper types let these fields stay null when unset.
     */
    private Long inspOrderItemId;

    private String supplierId;

    private String supplierName;

    private Long planItemId;
    private String planItemNo;

}
