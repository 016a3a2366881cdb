/*
 * A data bean for settlement and invoice data, serialized to JSON by fastjson, where each
 * @JSONField annotation sets the JSON key and many keys differ from the Java field names. Lombok
 * generates the accessors, equals, hashCode and toString, so the class holds no logic. With
 * fastjson's default settings, fields left null are omitted from the output.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillTaxSendSaleFscOrderToYCSettlementInfoBO {
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    /**
     * The JSON key is PERSON_ID although the field is CHARGEMAN_ID, so code searching the output
     * by field name will not find it.
     */
    @JSONField(name = "PERSON_ID")
    private String CHARGEMAN_ID;
    @JSONField(name = "PERSON_NAME")
    private String CHARGEMAN_NAME;
    @JSONField(name = "EG_SETTLE_NUMBER")
    private String SETTLE_NUMBER;
    @JSONField(name = "EG_SETTLE_NAME")
    private String SETTLE_NAME;
    @JSONField(name = "OE_CNT_NUMBER")
    private String OE_CNT_NUMBER;
    @JSONField(name = "CONTRACT_NAME")
    private String OE_CNT_NAME;
    /**
     * COST_AMOUNT_NOTAX holds the tax-exclusive cost and COST_AMOUNT at the next key the
     * tax-inclusive cost, so swapping the two fields swaps the amounts sent.
     */
    @JSONField(name = "COST_AMOUNT_NOTAX")
    private BigDecimal THIS_COST_AMT;
    @JSONField(name = "COST_AMOUNT")
    private BigDecimal THIS_COST_AMT_IN_TAX;
    @JSONField(name = "BALANCE_TYPE_DIS")
    private String SETTLE_TYPE;
    /**
     * The customer fields are written under VENDOR_ keys.
     */
    @JSONField(name = "VENDOR_ID")
    private String CUSTOMER_ID;
    @JSONField(name = "VENDOR_NAME")
    private String CUSTOMER_NAME;
    @JSONField(name = "TWO_CUSTOMER_NAME")
    private String TWO_CUSTOMER_NAME;
    @JSONField(name = "OE_CNT_IN_TAX_AMT")
    private BigDecimal OE_CNT_IN_TAX_AMT;
    @JSONField(name = "INV_AMOUNT")
    private BigDecimal THIS_SETTLE_AMT;
    @JSONField(name = "INV_TYPE")
    private String INVOICE_TYPE;
    @JSONField(name = "TAXPAYER_NUM")
    private String IDENTIFICATION_NUMBER;
    /**
     * This key and BANK_NAME_BANK_ACC carry combined text, while the separate bank, address and
     * phone fields below are written on their own, and nothing here keeps the two sets consistent.
     */
    @JSONField(name = "COMPANY_ADDRESS_COMPANY_PHONE")
    private String CUSTOMER_ADRESS_PHONE;
    @JSONField(name = "BANK_NAME_BANK_ACC")
    private String BANK_ACCOUNT_INFO;
    /**
     * SETTLE_DATE is a String, so fastjson applies no date formatting and the text is sent exactly
     * as set.
     */
    @JSONField(name = "BILL_DATE")
    private String SETTLE_DATE;
    @JSONField(name = "INV_DESCRIPTIONS")
    private String INVOICE_REMARKS;
    /**
     * The inclusive, tax and exclusive bill amounts are set independently, and nothing here checks
     * that the tax and exclusive amounts add up to the inclusive one.
     */
    @JSONField(name = "BILL_INV_AMOUNT")
    private BigDecimal THIS_BILL_AMT_IN_TAX;
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal THIS_BILL_TAX_AMT;
    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal THIS_BILL_AMT_NO_TAX;
    @JSONField(name = "EG_TESCO_SETTLE_ID")
    private Long TESCO_SETTLE_ID;
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;
    @JSONField(name = "EG_TESCO_EMAIL")
    private String TESCO_EMAIL;
    @JSONField(name = "BILL_TAX_RATE")
    private BigDecimal TAX_RATE;
    @JSONField(name = "PRICE_TYPE")
    private String PRICE_MODE;

    @JSONField(name = "WRITE_OFF_AMT")
    private BigDecimal THIS_WRITE_OFF_AMT;

    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;
    @JSONField(name = "BANK_ACC")
    private String BANK_ACC;
    @JSONField(name = "COMPANY_ADDRESS")
    private String COMPANY_ADDRESS;
    @JSONField(name = "COMPANY_PHONE")
    private String COMPANY_PHONE;
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;

}
