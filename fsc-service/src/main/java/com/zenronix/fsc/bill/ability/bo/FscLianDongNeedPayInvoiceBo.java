/*
 * Holds one invoice linked to a payable bill (its invoice numbers and types, amounts, invoice
 * date, logical-delete flag and audit fields) as a plain serializable carrier with no logic of its
 * own.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the printed form.
 */
@Data
public class FscLianDongNeedPayInvoiceBo implements Serializable {

    /**
     * PK
     */
    private Long needPayInvoiceId;

    /**
     * 应付单ID
     */
    private Long needPayId;

    /**
     * 发票ID
     */
    private String invoiceId;

    /**
     * 发票收票站点ID
     */
    private String invoiceReceviceId;

    /**
     * 发票收票站点名称
     */
    private String invoiceReceviceName;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票类型描述
     */
    private String invoiceTypeStr;

    /**
     * 票种
     */
    private String invoiceCategory;

    /**
     * 票种描述
     */
    private String invoiceCategoryStr;

    /**
     * 总金额
     */
    private BigDecimal amt;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 含税金额
     */
    private BigDecimal taxAmt;

    /**
     * 税额
     */
    private BigDecimal tax;

    /**
     * 开票日期
     */
    private Date invoiceTime;

    /**
     * 逻辑删除
     */
    private Integer isDel;

    /**
     * Creation and last-update timestamps, each paired with the operator ID that made the change.
     */
    private Date createTime;

    private Long createOperId;

    private Date updateTime;

    private Long updateOperId;

    /**
     * The six extend fields are free-form strings whose meaning this class does not fix.
     */
    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    private String extend5;

    private String extend6;
}
