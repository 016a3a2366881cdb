/*
 * Serializable invoice record in which every field is a String, so dates, amounts and the tax rate
 * travel as text. Each JSONField annotation fixes the JSON key to the uppercase field name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushNewYcPurchaseSettlementInvoiceBO implements Serializable {

    private static final long serialVersionUID = 53211901430024796L;

    /**
     * 开票日期
     */
    @JSONField(name = "INVOICE_DATE")
    private String INVOICE_DATE;

    /**
     * 价款+税款的汇总金额
     */
    @JSONField(name = "AMOUNT_INTAX")
    private String AMOUNT_INTAX;

    /**
     * 总税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private String TAX_AMOUNT;

    /**
     * 不含税金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private String AMOUNT_NOTAX;

    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private String TAX_RATE;

    /**
     * 组织ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    /**
     * 发票号码
     */
    @JSONField(name = "INVOICE_ID")
    private String INVOICE_ID;

    /**
     * 发票代码
     */
    @JSONField(name = "INVOICE_CODE")
    private String INVOICE_CODE;

    /**
     * Read and written under the exact key EG_BALANCE_NUM, like the other fields. Because of the
     * annotation, renaming the Java field would leave the JSON key unchanged.
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;


}
