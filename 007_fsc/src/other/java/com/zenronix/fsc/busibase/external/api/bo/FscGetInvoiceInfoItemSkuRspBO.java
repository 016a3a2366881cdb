/*
 * Holds one goods line of an invoice returned by an external query, with order references, tax
 * classification, quantity and amounts. Lombok @Data supplies the accessors, equals, hashCode and
 * toString, and fastjson @JSONField binds JSON keys whose names differ from the fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscGetInvoiceInfoItemSkuRspBO implements Serializable {
    private static final long serialVersionUID = -4839957382563027479L;

    @JSONField(name = "eorderId")
    private String eOrderId; // 京东电子订单号
    private String jdOrderId; // 京东自营订单号
    private String purchaseId; // 子订单号
    private String supplierOrder; // 供应商订单号
    /**
     * The JSON key skuId is read into and written from extSkuId.
     */
    @JSONField(name = "skuId")
    private String extSkuId; // 商品编码=外部skuid
    private String skuName; // 商品名称
    private String taxName; // 税收分类名称
    private String taxId; // 税收分类id
    private BigDecimal amount; // 含税金额
    private BigDecimal amountUnTax; // 不含税总金额
    private BigDecimal taxAmount; // 税额
    private Integer tax; // 税率
    private BigDecimal taxRate; // 扣税标准
    private String unit; // 单位
    private BigDecimal num; // 数量
    private String settleUnit; // 结算单位

}
