/*
 * Request that records mailing details for one settlement order: the recipient's name, send date,
 * contact phone, courier company and tracking number. Because callSuper is true, equals and
 * hashCode also compare the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailEntryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2919023795254839516L;

	@DocField(value = "结算单ID")
	private Long orderId;

	@DocField(value = "邮寄人")
	private String receiveName;

	@DocField(value = "邮寄日期")
	private Date sendDate;

	@DocField(value = "邮寄人联系电话")
	private String sendPhone;

	@DocField(value = "快递公司")
	private String sendCompany;

	@DocField(value = "单号")
	private String sendOrder;

	/**
	 * Status is a String code, not a number: 1 means mailed and 2 means cancelled. The label names
	 * 1 as the default, but nothing in this class sets it.
	 */
	@DocField(value = "状态 1 已邮寄; 2 已取消 默认1")
	private String sendStatus;


}
