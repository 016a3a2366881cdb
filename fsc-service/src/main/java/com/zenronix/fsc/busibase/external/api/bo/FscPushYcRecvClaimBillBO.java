/*
 * Holds one receivable claim record as a flat set of fields that fastjson writes to, or reads
 * from, JSON under the key given in each @JSONField rather than under the Java field name;
 * Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscPushYcRecvClaimBillBO implements Serializable {

    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * Several fields carry a Java name that differs from their JSON key, so code calls
     * getCHARGEMAN_ID while the payload key is PERSON_ID.
     */
    @JSONField(name = "PERSON_ID")
    private String CHARGEMAN_ID;
    @JSONField(name = "PERSON_NAME")
    private String CHARGEMAN_NAME;
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    @JSONField(name = "EG_BILL_NUM")
    private String RECEIVABLE_CLAIM_NUMBER;
    @JSONField(name = "BANK_FLOW_NUMBER")
    private String BANK_SERIAL_NUMBER;
    @JSONField(name = "REC_TYPE")
    private String RECEIVABLE_CLAIM_TYPE;
    @JSONField(name = "VENDOR_NAME")
    private String CUSTOMER_NAME;
    @JSONField(name = "VENDOR_ID")
    private String CUSTOMER_ID;
    @JSONField(name = "CUSTOMER_SITE_ID")
    private String CUSTOMER_SITE_ID;
    @JSONField(name = "CUSTOMER_SITE_NAME")
    private String CUSTOMER_SITE_NAME;
    @JSONField(name = "SUB_ACCOUNT")
    private String SUB_ACCOUNT;
    /**
     * The amount is carried as text, unlike the BigDecimal further down, so no numeric scale or
     * formatting is applied to it here.
     */
    @JSONField(name = "AMOUNT")
    private String RECEIVABLE_AMT;
    @JSONField(name = "REC_BANK_NAME")
    private String RECEIVE_BANK;
    @JSONField(name = "EG_SUB_BRANCH")
    private String SUB_BRANCH;
    @JSONField(name = "REC_BANK_ACC")
    private String BANK_ACCOUNT;
    @JSONField(name = "REC_DATE")
    private String RECEIVABLE_DATE;
    @JSONField(name = "STATUS")
    private String CLAIM_STATUS;
    @JSONField(name = "DESCRIPTIONS")
    private String REMARKS;
    /**
     * Ids are boxed Long, so they stay null when unset.
     */
    @JSONField(name = "REC_BANK_ID")
    private Long RECEIVE_BANK_ID;
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;
    @JSONField(name = "EG_BILL_ID")
    private String RECEIVABLE_CLAIM_ID;
    @JSONField(name = "EG_PAYEE")
    private String PAYEE;
    /**
     * BigDecimal keeps the unclaimed amount's decimal digits exact, with none of the rounding a
     * double could add.
     */
    @JSONField(name = "CLAIM_AMOUNT_N")
    private BigDecimal UNCLAIM_AMT;
    @JSONField(name = "BANK_BILL_ID")
    private String DRAFT_ID;
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    @JSONField(name = "STAGE")
    private String STAGE;
    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;
}
