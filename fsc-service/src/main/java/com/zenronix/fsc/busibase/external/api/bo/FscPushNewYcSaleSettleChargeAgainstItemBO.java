/*
 * Holds one line of a settlement or invoice record as a flat data bean that fastjson serializes
 * to, or fills from, JSON keyed by upper-case names. It has no logic of its own. Every field
 * carries a JSONField annotation that fixes its exact JSON key. The fields cover item identity,
 * units, quantities, amounts and tax, the organization and platform IDs, and references to an
 * original invoice with a reason text. Amounts, prices, rates and quantities are BigDecimal, which
 * keeps exact decimal values and scale. Most IDs are strings, while INV_LINE_ID and SORT_ID are
 * Long, so JSON values for those two keys must be integers. EG_INV_LINE_ID and INV_LINE_ID share
 * the same field comment, but they are separate keys with different types.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok's Data generates getters, setters, equals, hashCode and toString for every field. With
 * upper-snake field names, the accessors come out as getLINE_TYPE and similar. The explicit
 * JSONField names keep the wire keys identical to the field names instead of relying on how
 * fastjson derives names from those accessors. Any unset field stays null.
 */
@Data
public class FscPushNewYcSaleSettleChargeAgainstItemBO implements Serializable {


    /**
     * 行类型 Item
     */
    @JSONField(name = "LINE_TYPE")
    private String LINE_TYPE;
    /**
     * 行类型Id
     */
    @JSONField(name = "LINE_TYPE_ID")
    private String LINE_TYPE_ID;
    /**
     * 结算单行ID
     */
    @JSONField(name = "EG_BALANCE_LINE_ID")
    private String EG_BALANCE_LINE_ID;
    /**
     * 规格型号
     */
    @JSONField(name = "TRADE_NAME")
    private String TRADE_NAME;
    /**
     * 型号
     */
    @JSONField(name = "SPE_MODEL")
    private String SPE_MODEL;
    /**
     * 执行单位
     */
    @JSONField(name = "UNIT")
    private String UNIT;
    /**
     * 发生数量
     */
    @JSONField(name = "QUANTITY")
    private BigDecimal QUANTITY;
    /**
     * 含税金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 行税率
     */
    @JSONField(name = "TAX_RATE")
    private BigDecimal TAX_RATE;
    /**
     * 项目。金额。不含税
     */
    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal NOTAX_AMOUNT;
    /**
     * 项目金额。税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    /**
     * 销售单位含税单价
     */
    @JSONField(name = "PRICE")
    private BigDecimal PRICE;
    /**
     * 销售单位不含税单价
     */
    @JSONField(name = "PRICE_NOTAX")
    private BigDecimal PRICE_NOTAX;
    /**
     * 行成本价
     */
    @JSONField(name = "COST_PRICE")
    private BigDecimal COST_PRICE;
    /**
     * 开票组织Code
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    /**
     * 货物与劳务名称
     */
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    /**
     * 原始发票编码
     */
    @JSONField(name = "ORIGINAL_INV_NO")
    private String ORIGINAL_INV_NO;
    /**
     * 原始发票类型
     */
    @JSONField(name = "ORIGINAL_INV_TYPE")
    private String ORIGINAL_INV_TYPE;
    /**
     * 原始发票金额
     */
    @JSONField(name = "ORIGINAL_INV_AMOUNT")
    private BigDecimal ORIGINAL_INV_AMOUNT;
    /**
     * 原始发票税额
     */
    @JSONField(name = "ORIGINAL_INV_TAX")
    private BigDecimal ORIGINAL_INV_TAX;
    /**
     * 作废/红冲原因
     */
    @JSONField(name = "RED_REASON")
    private String RED_REASON;
    /**
     * 原始价格联动因子
     */
    @JSONField(name = "ORI_SPECIFIC_FACTOR")
    private String ORI_SPECIFIC_FACTOR;
    /**
     * 原始销售订单行号
     */
    @JSONField(name = "ORI_LINE_CODE")
    private String ORI_LINE_CODE;
    /**
     * 货物描述
     */
    @JSONField(name = "EG_ITEM_DESCRIPTION")
    private String EG_ITEM_DESCRIPTION;
    /**
     * 商品编码
     */
    @JSONField(name = "PART_NUMBER")
    private String PART_NUMBER;
    /**
     * 计量单位
     */
    @JSONField(name = "UNIT_DIS")
    private String UNIT_DIS;
    /**
     * 发票数量
     */
    @JSONField(name = "ITEM_QUANTITY")
    private BigDecimal ITEM_QUANTITY;
    /**
     * 征税类型
     */
    @JSONField(name = "TAX_TYPE")
    private String TAX_TYPE;
    /**
     * 电商平台ID
     */
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;
    /**
     * 发票明细ID
     */
    @JSONField(name = "EG_INV_LINE_ID")
    private String EG_INV_LINE_ID;
    /**
     * 物料编码
     */
    @JSONField(name = "MATERIAL_CODE")
    private String MATERIAL_CODE;
    /**
     * 发票明细ID
     */
    @JSONField(name = "INV_LINE_ID")
    private Long INV_LINE_ID;

    /**
     * 序号
     */
    @JSONField(name = "SORT_ID")
    private Long SORT_ID;
}
