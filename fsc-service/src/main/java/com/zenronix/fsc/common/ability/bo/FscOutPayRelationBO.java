/*
 * Carries one relation between an invoice, a payment order and a payment record, with paired start
 * and end dates and a sort string alongside the stored fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * range and sort fields.
 */
@Data
public class FscOutPayRelationBO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 5130085086507733508L;

    private Long id;    //支付关联关系ID

    private Long invoiceId;    //发票ID

    private Long fscOrderId;    //付款单ID

    private Long outPayRecordId;    //付款记录表ID

    private String invoiceCode;    //发票号码

    private BigDecimal invoiceAmount;    //金额

    private BigDecimal invoiceOtherAmount;    //其他金额

    private String invoiceNo;    //开票通知单号

    private Date createTime;    //记录创建时间

	private Date createTimeStart;    // 记录创建时间开始
	private Date createTimeEnd;		// 记录创建时间结束

    private String createOperUserName;    //创建人姓名

    private Long createOperUserId;    //创建人ID

    private Date updateTime;    //记录更新时间

	private Date updateTimeStart;    // 记录更新时间开始
	private Date updateTimeEnd;		// 记录更新时间结束

    private String updateOperUserName;    //更新人姓名

    private Long updateOperUserId;    //更新人ID

    private String orderBy;    // 排序条件

}
