/*
 * Carries one row of a list of supply-chain bills that are open to claiming, as a plain
 * serializable data holder with no logic of its own. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString from the fields, so adding a field also changes equality
 * and the printed form. Each fastjson @JSONField pins the JSON key, and every key here equals its
 * field name, so renaming a field leaves the wire name unchanged as long as the annotation stays.
 * Money fields are BigDecimal to keep exact decimal amounts, while dates and status codes travel
 * as strings, unparsed. No code here checks how the amount fields relate to one another, so any
 * such rule must be held by whoever fills the object.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

//资金供应链管理接口我要认领查询列表返参
//该接口用来实现查询应认领供应链票据列表的功能
@Data
public class FscFinanceSupplyChainClaimListResultVO implements Serializable {

	/**
	 * Fixed serialization version so that Java serialization stays compatible when fields are
	 * added or removed. Changing this number makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException. Fastjson output does not read this constant,
	 * so it matters only for Java's built-in serialization.
	 */
	private static final long serialVersionUID = 100000000436445288L;
	
	
	//主键
	@JSONField(name = "guid")
	private String guid;
	
	//供应链票据号码
	@JSONField(name = "supplyOddNumber")
	private String supplyOddNumber;
	
	//票据代码
	@JSONField(name = "ticketCode")
	private String ticketCode;
	
	//票据平台代码
	@JSONField(name = "platformCode")
	private String platformCode;
	
	//票据平台名称
	@JSONField(name = "platformName")
	private String platformName;
	
	//票据状态
	@JSONField(name = "ticketStatus")
	private String ticketStatus;
	
	//票据状态名称
	@JSONField(name = "ticketStatusName")
	private String ticketStatusName;
	
	//供应单位认领单号
	@JSONField(name = "supplyBillClaimUnit")
	private String supplyBillClaimUnit;
	
	//供应单位认领单号名称
	@JSONField(name = "supplyBillClaimUnitName")
	private String supplyBillClaimUnitName;
	
	//出票日
	@JSONField(name = "issuedDate")
	private String issuedDate;
	
	//到期日
	@JSONField(name = "dueDate")
	private String dueDate;
	
	//业务票据金额
	@JSONField(name = "bizBlAmount")
	private BigDecimal bizBlAmount;
	
	//票面余额
	@JSONField(name = "amountRemainingBill")
	private BigDecimal amountRemainingBill;
	
	//已认领金额
	@JSONField(name = "amountClaimed")
	private BigDecimal amountClaimed;
	
	//可认领金额
	@JSONField(name = "amountUnclaimed")
	private BigDecimal amountUnclaimed;
	
	//被占用金额
	@JSONField(name = "amountOccupy")
	private BigDecimal amountOccupy;
	
	//质押冻结金额
	@JSONField(name = "amountEndorsedHold")
	private BigDecimal amountEndorsedHold;
	
	//票面出票人名称
	@JSONField(name = "drawerName")
	private String drawerName;
	
	//票面出票人工商管理注册码
	@JSONField(name = "drawerNameCode")
	private String drawerNameCode;
	
	//票面出票人开户账号
	@JSONField(name = "drawerAccountNo")
	private String drawerAccountNo;
	
	//票面出票人开户行名称
	@JSONField(name = "drawerOpebnkName")
	private String drawerOpebnkName;
	
	//票面出票人开户行行号
	@JSONField(name = "drawerOpebnkNo")
	private String drawerOpebnkNo;
	
	//票面收款人名称
	@JSONField(name = "payeeName")
	private String payeeName;
	
	//票面收款人工商管理注册码
	@JSONField(name = "payeeNameCode")
	private String payeeNameCode;
	
	//票面收款人开户账号
	@JSONField(name = "payeeAccountNo")
	private String payeeAccountNo;
	
	//票面收款人开户行名称
	@JSONField(name = "payeeAccountOpebnkName")
	private String payeeAccountOpebnkName;
	
	//票面收款人开户行行号
	@JSONField(name = "payeeAccountOpebnkNo")
	private String payeeAccountOpebnkNo;
	
	//票面承兑人名称
	@JSONField(name = "acceptorName")
	private String acceptorName;
	
	//票面承兑人账号
	@JSONField(name = "acceptorAccountNo")
	private String acceptorAccountNo;
	
	//票面承兑人开户银行名称
	@JSONField(name = "acceptorBankName")
	private String acceptorBankName;
	
	//票面承兑人开户行名称
	@JSONField(name = "acceptorAccountOpebnkName")
	private String acceptorAccountOpebnkName;
	
	//票面承兑人开户行行号
	@JSONField(name = "acceptorBankNo")
	private String acceptorBankNo;
	
	//经办人代码
	@JSONField(name = "operatorCode")
	private String operatorCode;
	
	//经办人姓名
	@JSONField(name = "operatorName")
	private String operatorName;
	
	//经办部门代码
	@JSONField(name = "deptCode")
	private String deptCode;
	
	//经办部门名称
	@JSONField(name = "deptName")
	private String deptName;
	
	//经办单位代码
	@JSONField(name = "unitCode")
	private String unitCode;
	
	//经办单位名称
	@JSONField(name = "unitName")
	private String unitName;
	
	//应收应付代码
	@JSONField(name = "receivablePayableCode")
	private String receivablePayableCode;
	
	//应收应付名称
	@JSONField(name = "receivablePayableName")
	private String receivablePayableName;
	
	//是否清零日
	@JSONField(name = "isClear")
	private String isClear;

}
