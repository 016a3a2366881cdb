package com.zenronix.fsc.budget.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscBudgetOperationListQryBO implements Serializable {

	private static final long serialVersionUID = -927900609774551285L;

	private Integer operationType;//	num	Y	操作类型
	/**
	 * Text form of operationType, carried separately; nothing here keeps the two in step.
	 */
	private String operationTypeStr;//	str	Y	操作类型
	private Date operationTime;//	date	N	操作时间
	private String operationUserId;//	String	N	操作人ID
	private String operationUserName;//	String	N	操作人名称
	private String operationName;//	String	N	操作名称
	private String operationContent;//	String	N	操作内容
	private Long bussiId;//	number	N	业务Id
	private String bussiName;//	String	N	业务名称
	private Long orgId;//	number	N	部门Id
	private String orgName;//	String	N	部门名称
	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称
}
