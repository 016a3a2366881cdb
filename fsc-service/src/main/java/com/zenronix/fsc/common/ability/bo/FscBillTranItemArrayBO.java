/*
 * Holds one bank transaction line (date, time, amount, fee, account, reference number, status and
 * booking flag) plus a tenant id and name. Every bank field is kept as an unparsed String.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * Generated equality covers every field as text. Two lines with the same amount written in
 * different formats, such as "1.0" and "1.00", are not equal.
 */
@EqualsAndHashCode
@ToString
@Data
public class FscBillTranItemArrayBO implements Serializable {
	private static final long serialVersionUID = 2482804900763046996L;
	/**
	 * 交易日期
	 */
	private String TranDate;
	/**
	 * 摘要
	 */
	private String BookingMsg;
	/**
	 * 手续费
	 */
	private String Commission;
	/**
	 * 账户名称
	 */
	private String SubAcctName;
	/**
	 * 交易金额
	 */
	private String TranAmt;
	/**
	 * 交易备注
	 */
	private String Remark;
	/**
	 * 交易时间
	 */
	private String TranTime;
	/**
	 * 账号
	 */
	private String SubAcctNo;
	/**
	 * 交易参考号
	 */
	private String FrontSeqNo;
	/**
	 * 交易状态
	 */
	private String TranStatus;
	/**
	 * 交易标志
	 */
	private String BookingFlag;
	/**
	 * 交易网点号码
	 */
	private String TranNetMemberCode;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
