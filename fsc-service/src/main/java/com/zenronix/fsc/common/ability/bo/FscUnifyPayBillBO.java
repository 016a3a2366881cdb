/*
 * Holds one unified payment bill as a serializable data object: prepayment and payment-notice
 * numbers and IDs, applicant and department, vendor and bank details, a BigDecimal amount,
 * approval status, organization, account codes and stage. Each field except token is bound by
 * fastjson to a JSON key equal to its own upper-case name. Dates are kept as plain strings, so no
 * date parsing or format check happens here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates the accessors, equals, hashCode and toString. The JSONField names fix each JSON
 * key to the exact upper-case name, whatever accessor names Lombok derives from these fields.
 */
@Data
public class FscUnifyPayBillBO implements Serializable {
    /**
     * A fixed value keeps Java serialization compatible across builds while the fields stay
     * compatible. Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5631006771157893401L;

    /*付款方式ID*/
    @JSONField(name = "EG_PAY_TERMS_ID")
    private String EG_PAY_TERMS_ID;
    /*公司编码*/
    @JSONField(name = "COM_CODE")
    private String COM_CODE;
    /*预付款编号*/
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    /*预付款ID*/
    @JSONField(name = "EG_PREPAY_ID")
    private Long EG_PREPAY_ID;
    /*预付款申请单单据日期*/
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    /*申请人ID*/
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;
    /*申请人名称*/
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    /*申请人部门ID*/
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;
    /*申请人部门名称*/
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    /*供应商编码*/
    @JSONField(name = "VENDOR_NUM")
    private String VENDOR_NUM;
    /*供应商名称*/
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;
    /*供应商地点*/
    @JSONField(name = "VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE;
    /*申请金额*/
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /*用途*/
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    /*当前审批状态*/
    @JSONField(name = "STATUS")
    private String STATUS;
    /*当前审批状态描述*/
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;
    /*	业务实体*/
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /*组织ID*/
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /*附件数*/
    @JSONField(name = "DOC_COUNT")
    private Integer DOC_COUNT;
    /*供应商所在银行*/
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;
    /*银行账号*/
    @JSONField(name = "BANK_NUM")
    private String BANK_NUM;
    /*用户ID*/
    @JSONField(name = "USER_ID")
    private String USER_ID;
    /*业务范围描述*/
    @JSONField(name = "BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;
    /*付款方式*/
    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;
    /*付款方式ID*/
    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID;
    /*资金类型*/
    @JSONField(name = "EG_PREPAY_TYPE")
    private String EG_PREPAY_TYPE;
    /*单据日期*/
    @JSONField(name = "PAY_DATE")
    private String PAY_DATE;
    /*付款通知ID*/
    @JSONField(name = "EG_PAYMENT_ID")
    private Long EG_PAYMENT_ID;
    /*付款通知编号*/
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;
    /*业务性质*/
    @JSONField(name = "BUSINESS_NATURE")
    private String BUSINESS_NATURE;
    /*科目编码*/
    @JSONField(name = "COLMUN_CODE")
    private String COLMUN_CODE;
    /*科目名称*/
    @JSONField(name = "COLMUN_NAME")
    private String COLMUN_NAME;
    /**付款申请阶段*/
    @JSONField(name = "STAGE")
    private String STAGE;
    /**
     * Unlike the fields above, token has no JSONField name, so fastjson uses its default naming
     * and writes it under the key token.
     */
    private String token;
}
