/*
 * Holds one settlement-order-versus-invoice comparison: a string flag, "0" match or "1" mismatch,
 * and four BigDecimal margins, each order value minus invoice value. For example, an order of
 * 100.00 against an invoice of 98.50 gives amountMargin 1.50, positive when the order is larger.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 财务核对结果表
 */
@Data
public class FscInvoiceCheckResultPO implements Serializable {
    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 4564404169892577275L;
    /** 主键*/
    private Long id;
    /** 结算单ID*/
    private Long fscOrderId;
    /** 对比结果  0:一致        1:不一致*/
    private String cmpResult;
    /** 金额差异=订单金额-发票金额*/
    private BigDecimal amountMargin;
    /** 未税金额差异=订单不含税金额-发票不含税金额*/
    private BigDecimal untaxAmtMargin;
    /** 税金差异=订单税额-发票税额*/
    private BigDecimal taxMargin;
    /** 商品数量差异=订单商品数量-发票商品数量*/
    private BigDecimal iteNumMargin;
    /** 创建日期*/
    private Date createTime;
    /** 创建时间起始时间*/
    private Date createTimeStart;
    /** 创建时间结束*/
    private Date createTimeEnd;
    /** 创建人id*/
    private Long createOperId;
    /** 创建人名称*/
    private String createOperName;
    /** 排序 */
    private String orderBy;

}
