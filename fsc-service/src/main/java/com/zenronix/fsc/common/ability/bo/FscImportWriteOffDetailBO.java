/*
 * Holds one write-off detail record as a plain data carrier: the links to a write-off header and a
 * reconciliation flow entry, the bank witness sequence, the trade, unpaid and charge amounts,
 * payer and payee, status and flag codes paired with display-text fields, audit data, and a
 * creation-time start and end that can bound a query.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the query
 * bounds and display strings also count in equality.
 */
@Data
public class FscImportWriteOffDetailBO implements Serializable {

    /**
     * Java serialization checks this value on deserialization, so changing it makes previously
     * serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7638554998885399472L;
    /**
     * 核销明细ID
     */
    private Long writeOffDetailId;
    /**
     * 核消表头ID
     */
    private Long writeOffId;
    /**
     * 对账流水ID
     */
    private Long bankCheckId;
    /**
     * 银行见证流水号
     */
    private String bankWitnessSeq;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 未付金额
     */
    private BigDecimal unWriteOffAmt;
    /**
     * 付款方id
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 交易说明
     */
    private String bankItemMemo;
    /**
     * 订单号字符串
     */
    private String orderNoStr;
    /**
     * 点对点费用
     */
    private BigDecimal totalCharge;
    /**
     * 标实际金额付
     */
    private BigDecimal unWriteOffAmount;
    /**
     * 核销标识 0-未核销 1-已核销
     */
    private String writeOffFlag;
    /**
     * 核销标识 0-未核销 1-已核销
     */
    private String writeOffFlagStr;
    /**
     * 删除标记：0-未删除，1-已删除
     */
    private Integer deleteMark;
    /**
     * 状态 1-草稿，2-待提交，3-核销中，4-核销成功，5-核销失败，6-已作废
     */
    private Integer status;
    /**
     * 核销状态 1-草稿，2-待提交，3-核销中，4-核销成功，5-核销失败，6-已作废，展示中文
     */
    private String statusStr;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建开始时间
     */
    private Date createTimeStart;
    /**
     * 创造结束时间
     */
    private Date createTimeEnd;
    /**
     * 创建人id
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建单位id
     */
    private Long createOrgId;
    /**
     * 创建单位名称
     */
    private String createOrgName;
    /**
     * 收款方账号
     */
    private String payeeAccountNo;

    /**
     * 对公个人类型  3-个人
     */
    private String accountNoType;
    /**
     * 对公个人类型  3-个人
     */

    private String accountNoTypeStr;

}
