package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain data carrier; the amounts are BigDecimal, so compare them with compareTo, since equals
 * also checks scale.
 */
@Data
public class FscFinanceRefundInvoiceDetailBO implements Serializable {

    /**
     * Changing this ID breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -18732358179680428L;
    /**
     * id
     */
    private Long id;
    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 退票id
     */
    private Long refundId;
    /**
     * 财务订单ID
     */
    private Long fscOrderId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * refundAmt
     * {@code BigDecimal}
     */
    private BigDecimal refundAmt;
    /**
     * 未税金额
     * {@code BigDecimal}
     */
    private BigDecimal untaxAmt;
    /**
     * 状态
     */
    private Long status;
    /**
     * 税额
     * {@code BigDecimal}
     */
    private BigDecimal taxAmt;
    /**
     * 退款类型
     */
    private Integer refundType;
    /**
     * refundQualityAmt
     * {@code BigDecimal}
     */
    private BigDecimal refundQualityAmt;
    /**
     * 含税金额
     * {@code BigDecimal}
     */
    private BigDecimal amt;
    /**
     * 退款类型名称
     */
    private String refundTypeStr;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 购买方名称
     */
    private String buyName;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类型名称
     */
    private String invoiceTypeStr;
    /**
     * 发票种类
     */
    private Integer invoiceCategory;
    /**
     * 发票种类名称
     */
    private String invoiceCategoryStr;
    /**
     * 开票日期
     */
    private String billDate;
    /**
     * 退票剩余可用金额
     * {@code BigDecimal}
     */
    private BigDecimal leaveRefundAmt;
    /**
     * 退票详情id
     */
    private Long detailId;


}
