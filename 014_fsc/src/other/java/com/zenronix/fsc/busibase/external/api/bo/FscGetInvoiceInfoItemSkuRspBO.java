/*
 * Carries one SKU line of invoice data as a serializable bean whose accessors Lombok's @Data
 * generates. Fastjson maps eOrderId to the JSON key "eorderId" and extSkuId to "skuId", and every
 * other field to its own name.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发票开票字段
 *
 */
@Data
public class FscGetInvoiceInfoItemSkuRspBO implements Serializable {

    private static final long serialVersionUID = -4839957382563027479L;

    //易捷单号
    @JSONField(name = "eorderId")
    private String eOrderId;
    //原单号
    private String purchaseId;
    //JD订单号
    private String supplierOrder;
    //商品SKU ID
    @JSONField(name = "skuId")
    private String extSkuId;
    //商品名称
    private String skuName;
    private String taxName;
    private String taxId;
    //开票金额
    private BigDecimal amount;
    //不含税金额
    private BigDecimal amountUnTax;
    //税额
    private BigDecimal taxAmount;
    //税率
    private Integer tax;
    private String unit;
    /**
     * Quantity is a BigDecimal, so fractional quantities are kept exactly.
     */
    private BigDecimal num;
    private String settleUnit;

}
