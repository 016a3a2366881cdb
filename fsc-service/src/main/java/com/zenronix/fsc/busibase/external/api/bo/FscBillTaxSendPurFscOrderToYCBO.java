/*
 * Holds one outbound payload as a flat bean whose fields fastjson writes under the upper-case key
 * named in each @JSONField, so a Java field can be renamed without changing its key, but editing
 * the annotation does change it. Lombok's @Data generates the accessors, and its equals and
 * hashCode cover only the fields declared here, not those inherited from FscReqBaseBO. There is no
 * logic; the keys form a settlement block followed by a bill block.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 对接参数
 */
@Data
public class FscBillTaxSendPurFscOrderToYCBO extends FscReqBaseBO {

    /**
     * Each key literal must match the receiver's spelling exactly, since JSON keys are
     * case-sensitive and ORG_ID and org_id are different keys.
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;

    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    @JSONField(name = "SETTLE_NUMBER")
    private String SETTLE_NUMBER;

    @JSONField(name = "SETTLE_NAME")
    private String SETTLE_NAME;

    @JSONField(name = "SETTLE_TYPE")
    private String SETTLE_TYPE;

    @JSONField(name = "CONTRACT_NUMBER")
    private String CONTRACT_NUMBER;

    @JSONField(name = "BRAND")
    private String BRAND;

    /**
     * Typed Long, so it is written as a JSON number, whereas VENDOR_NUM in the bill block is a
     * String and is written quoted.
     */
    @JSONField(name = "VENDOR_NUMBER")
    private Long VENDOR_NUMBER;

    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    @JSONField(name = "SETTLE_DATE")
    private String SETTLE_DATE;

    @JSONField(name = "COMMENTS")
    private String COMMENTS;

    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

    /**
     * BigDecimal amounts are written as JSON numbers that keep their scale, so 100.50 goes out as
     * 100.50 rather than 100.5.
     */
    @JSONField(name = "AMOUNT_WITH_TAX")
    private BigDecimal AMOUNT_WITH_TAX;

    @JSONField(name = "SETTLE_AMT")
    private BigDecimal SETTLE_AMT;

    @JSONField(name = "INVOICE_AMT_WITHOUT_TAX")
    private BigDecimal INVOICE_AMT_WITHOUT_TAX;

    @JSONField(name = "TAX_AMT")
    private BigDecimal TAX_AMT;

    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    @JSONField(name = "CUSTOMER_NAME")
    private String CUSTOMER_NAME;

    @JSONField(name = "CUSTOMER_ID")
    private String CUSTOMER_ID;

    @JSONField(name = "APPLY_AMT")
    private BigDecimal APPLY_AMT;

    @JSONField(name = "EG_PAY_TERMS_ID")
    private String EG_PAY_TERMS_ID;

    @JSONField(name = "COM_CODE")
    private String COM_CODE;

    /**
     * fsc账单信息对接----------
     **/
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    /**
     * Keys from here to the end belong to the bill block opened by the comment above BILL_DATE.
     */
    @JSONField(name = "VENDOR_NUM")
    private String VENDOR_NUM;

    @JSONField(name = "VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE;

    @JSONField(name = "VENDOR_SITE_ID")
    private String VENDOR_SITE_ID;

    @JSONField(name = "USER_ID")
    private String USER_ID;

    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT;

    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    @JSONField(name = "YN_PO")
    private String YN_PO;

    /**
     * PREPAY_AMT, TOTAL_BAL and TOTAL_PAY are Strings, unlike the BigDecimal amounts, so they go
     * out as quoted text and the caller must format them.
     */
    @JSONField(name = "PREPAY_AMT")
    private String PREPAY_AMT;

    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    @JSONField(name = "STATUS")
    private String STATUS;

    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;

    @JSONField(name = "EG_BALANCE_ID")
    private String EG_BALANCE_ID;

    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;

    @JSONField(name = "BUZ_PROPERTY")
    private String BUZ_PROPERTY;

    @JSONField(name = "BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;

    @JSONField(name = "BALANCE_TYPE")
    private String BALANCE_TYPE;

    @JSONField(name = "BALANCE_TYPE_DIS")
    private String BALANCE_TYPE_DIS;

    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;

    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID;

    @JSONField(name = "TOTAL_BAL")
    private String TOTAL_BAL;

    @JSONField(name = "TOTAL_PAY")
    private String TOTAL_PAY;

    @JSONField(name = "STAGE")
    private String STAGE;

    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;


}
