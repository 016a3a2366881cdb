/*
 * Request that records the mailing of a settlement order's invoice: recipient, send date, sender
 * phone and company, tracking number and status.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscBillMailEntryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5897005108427318218L;

	/**
	 * 结算单主键ID
	 */
	private Long orderId;


	private String receiveName;

	/**
	 * 发件日期
	 */
	private Date sendDate;

	/**
	 * 发件人联系电话
	 */
	private String sendPhone;

	private String sendCompany;

	/**
	 * 快递单号
	 */
	private String sendOrder;

	/**
	 * 发件状态
	 */
	private String sendStatus;

}
