/*
 * Holds one line item of a traffic invoice push as a plain serializable bean. Each fastjson
 * annotation binds a field to an upper-case JSON key of the same spelling, so the object reads and
 * writes that payload directly. Lombok @Data generates the accessors, equals, hashCode and
 * toString. There is no logic or validation, so any field may be null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok derives accessor names from these upper-case fields, for example getBALANCE_TYPE_DIS, so
 * the explicit JSONField names are what fix the JSON keys.
 */
@Data
public class FscTracfficInvoicePushYcItemBO implements Serializable{

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds as long as
     * later field changes stay compatible.
     */
    private static final long serialVersionUID = -5260836480588914327L;

    @JSONField(name = "BALANCE_TYPE_DIS")
    private String BALANCE_TYPE_DIS            ;// 平衡方式

    @JSONField(name = "PRICE_TYPE")
    private String PRICE_TYPE              ;// 价格标识

    @JSONField(name = "STATUS")
    private String STATUS                  ;// 结算状态

    @JSONField(name = "GENERAL_STATUS")
    private String GENERAL_STATUS          ;// 账单状态

    /**
     * DOC_COUNT is held as a String, so the count passes through as text without numeric parsing.
     */
    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT               ;// 入库单据数

    /**
     * Amounts use BigDecimal so decimal money values stay exact instead of picking up binary
     * floating-point rounding.
     */
    @JSONField(name = "WRITEOFF_AMOUNT")
    private BigDecimal WRITEOFF_AMOUNT          ;// 已核销金额

    @JSONField(name = "VENDOR_SITE_ID")
    private String VENDOR_SITE_ID          ;// 供应商ID

    @JSONField(name = "VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE        ;// 供应商编码

    @JSONField(name = "MATERIAL_CODE")
    private String MATERIAL_CODE           ;// 主数据物料编码

    @JSONField(name = "SPE_MODEL")
    private String SPE_MODEL               ;// 规格型号

    @JSONField(name = "TRADE_NAME")
    private String TRADE_NAME              ;// 商品名称

    @JSONField(name = "UNIT")
    private String UNIT                    ;// 计量单位

    /**
     * QUANTITY is a BigDecimal, so it can carry fractional quantities.
     */
    @JSONField(name = "QUANTITY")
    private BigDecimal QUANTITY                 ;// 数量

    @JSONField(name = "PRICE_NOTAX")
    private BigDecimal PRICE_NOTAX              ;// 不含税单价

    @JSONField(name = "PRICE")
    private BigDecimal PRICE                    ;// 含税单价

    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal NOTAX_AMOUNT             ;// 待核销不含税金额

    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT               ;// 待核销税额

    @JSONField(name = "COST_PRICE")
    private BigDecimal COST_PRICE               ;// 不含税成本价

    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT                   ;// 待核销金额

    @JSONField(name = "TAX_TYPE")
    private String TAX_TYPE                ;// 税目(税分类编码)

    @JSONField(name = "LINE_TYPE_ID")
    private String LINE_TYPE_ID            ;// 行项目类型id

    @JSONField(name = "LINE_TYPE")
    private String LINE_TYPE               ;// 收据类型

    @JSONField(name = "TAX_RATE_ID")
    private BigDecimal TAX_RATE_ID              ;// 税率id

    @JSONField(name = "TAX_RATE")
    private BigDecimal TAX_RATE                 ;// 税率

    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS            ;// 说明

    @JSONField(name = "ORG_ID")
    private String ORG_ID                  ;// 触点ID

}
