/*
 * Holds one invoice row as a plain data object, with each field bound by a fastjson @JSONField
 * annotation to an upper-case JSON key of the same name, so both output and parsing use exactly
 * those keys. Money values are BigDecimal to keep decimal precision, while the tax rate, the
 * invoice date and every ID except TESCO_ID are carried as strings.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for all fields, while the
 * annotations, not these accessor names, fix the JSON key names.
 */
@Data
public class FscBillTaxSendPurFscOrderToYCInvoiceItemBO implements Serializable {
    /**
     * A fixed serialization version keeps Java-serialized instances readable while this value
     * stays the same, and changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -305175213290213029L;
    /**
     * 发票类型
     */
    @JSONField(name = "INVOICE_TYPE")
    private String INVOICE_TYPE;
    /**
     * 发票ID（唯一ID）
     */
    @JSONField(name = "INVOICE_ID")
    private String INVOICE_ID;

    /**
     * 发票号码
     */
    @JSONField(name = "INVOICE_NUM")
    private String INVOICE_NUM;


    /**
     * 开票人
     */
    @JSONField(name = "DRAWER_NAME")
    private String DRAWER_NAME;


    /**
     * 开票日期
     */
    @JSONField(name = "INVOICE_DATE")
    private String INVOICE_DATE;


    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private String TAX_RATE;


    /**
     * 发票金额
     */
    @JSONField(name = "INVOICE_AMOUNT")
    private BigDecimal INVOICE_AMOUNT;


    /**
     * 已核销发票金额（含税）
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;


    /**
     * 合计价税
     */
    @JSONField(name = "TOTAL_AMOUNT")
    private BigDecimal TOTAL_AMOUNT;


    /**
     * 剩余金额
     */
    @JSONField(name = "REST_AMOUNT")
    private BigDecimal REST_AMOUNT;


    /**
     * 核销金额
     */
    @JSONField(name = "SETTLE_AMOUNT")
    private BigDecimal SETTLE_AMOUNT;


    /**
     * 销售核算单位ID（临时客户申请时传0）
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;


    /**
     * 发票号
     */
    @JSONField(name = "INVOICE_NO")
    private String INVOICE_NO;


    /**
     * 发票代码
     */
    @JSONField(name = "INVOICE_CODE")
    private String INVOICE_CODE;


    /**
     * 本次核销金额（含税）
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;


    /**
     * 本次核销金额（不含税）
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;


    /**
     * 销售组织ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;


    /**
     * 业财单ID
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;


}
