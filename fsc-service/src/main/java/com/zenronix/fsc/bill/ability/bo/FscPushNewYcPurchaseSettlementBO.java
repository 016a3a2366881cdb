/*
 * Holds one purchase settlement record as a plain data carrier. fastjson reads each @JSONField
 * name as the upper-case key for that field, and Lombok generates getters, setters, toString,
 * equals and hashCode. All fields are nullable wrapper or String types, and no field is validated
 * or derived from another.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 采购结算单推送数据
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscPushNewYcPurchaseSettlementBO implements Serializable {
    /**
     * Fixed so Java serialization stays compatible; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 53211901430024796L;
    /**
     * 行ID
     */
    @JSONField(name = "EG_PAY_TERMS_ID")
    private String EG_PAY_TERMS_ID;
    /**
     * 分摊公司代码
     */
    @JSONField(name = "COM_CODE")
    private String COM_CODE;
    /**
     * 单据日期
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    /**
     * 供应商代码
     */
    @JSONField(name = "VENDOR_NUM")
    private String VENDOR_NUM;
    /**
     * 供应商名称
     */
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;
    /**
     * 供应商地址代码
     */
    @JSONField(name = "VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE;

    /**
     * 供应商地址ID
     */
    @JSONField(name = "VENDOR_SITE_ID")
    private String VENDOR_SITE_ID;

    /**
     * 人员ID
     */
    @JSONField(name = "PERSON_ID")
    private Long PERSON_ID;

    /**
     * 用户ID
     */
    @JSONField(name = "USER_ID")
    private Long USER_ID;

    /**
     * 人员姓名
     */
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    /**
     * 部门ID
     */
    @JSONField(name = "DEPT_ID")
    private Long DEPT_ID;
    /**
     * 部门名称
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    /**
     * 文档条数
     */
    @JSONField(name = "DOC_COUNT")
    private Integer DOC_COUNT;
    /**
     * 含税总金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    /**
     * 税前总金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    /**
     * 有无PO标志
     */
    @JSONField(name = "YN_PO")
    private String YN_PO;/**
     * 已冲预付款金额
     */
    @JSONField(name = "PREPAY_AMT")
    private BigDecimal PREPAY_AMT;
    /**
     * 描述
     */
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    /**
     * 状态代码
     */
    @JSONField(name = "STATUS")
    private String STATUS;
    /**
     * 状态描述
     */
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;

    /**
     * 核算单位名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 核算单位ID
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;

    /**
     * 结算单ID
     */
    @JSONField(name = "EG_BALANCE_ID")
    private Long EG_BALANCE_ID;

    /**
     * The JSON key comes from the annotation, not the field name, so renaming this field leaves
     * the payload unchanged, while editing the name string changes it.
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;

    /**
     * Paired with BUZ_PROPERTY_DIS, as STATUS is with STATUS_DIS, but the two are set separately
     * and nothing here keeps them consistent.
     */
    @JSONField(name = "BUZ_PROPERTY")
    private String BUZ_PROPERTY;

    @JSONField(name = "BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;

    @JSONField(name = "BALANCE_TYPE")
    private String BALANCE_TYPE;

    /**
     * Set on its own, independent of BALANCE_TYPE above.
     */
    @JSONField(name = "BALANCE_TYPE_DIS")
    private String BALANCE_TYPE_DIS;

    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;

    /**
     * Kept as String, unlike the Long ID fields such as ORG_ID, so its value passes through as
     * text.
     */
    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID;

    /**
     * The Lombok equals compares BigDecimal with equals, which counts scale, so TOTAL_BAL 1.0 and
     * 1.00 make two otherwise identical records unequal.
     */
    @JSONField(name = "TOTAL_BAL")
    private BigDecimal TOTAL_BAL;

    /**
     * Like TOTAL_BAL, this is never computed from AMOUNT or PREPAY_AMT here and is only what the
     * caller sets.
     */
    @JSONField(name = "TOTAL_PAY")
    private BigDecimal TOTAL_PAY;

}
