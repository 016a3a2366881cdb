/*
 * Carries one bank statement line's details together with the amounts occupied against it and the
 * identifiers it links to, as a serializable data holder with no behaviour of its own. Lombok
 * generates every accessor and the value methods, so callers only read and write fields.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all instance fields; the
 * static serialVersionUID is excluded.
 */
@Data
public class FscFinanceBankStatementTempDetailBO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps older serialized instances readable; changing it makes their
	 * deserialization fail.
	 */
	private static final long serialVersionUID = -317363776489886629L;

	/**
	 * Identifier fields are boxed Long, so an unset id stays null rather than defaulting to zero.
	 */
	private Long statementTempId;
	private Long statementId;
	private Long tempId;
	private Long contractId;
	private Long fscOrderId;
	/**
	 * 付款单明细ID
	 */
	private Long orderPayItemId;
	/**
	 * 占用金额（原币）
	 */
	private BigDecimal occAmt;
	/**
	 * 占用本位币
	 */
	private BigDecimal occAmtLocal;

	/**
	 * 统一转换唯一标识
	 */
	private String guid;
	/**
	 * 日记账唯一标识
	 */
	private String headGuid;
	/**
	 * 银行流水号
	 */
	private String bankFlowNum;
	/**
	 * 银行流水日
	 */
	private String bankFlowDate;
	/**
	 * 币种编码
	 */
	private String currencyCode;
	/**
	 * 币种名称
	 */
	private String currencyName;
	/**
	 * 我方帐户名称
	 */
	private String oursidAccName;
	/**
	 * 我方银行账号
	 */
	private String oursidBankAcc;
	/**
	 * 我方开户行名称
	 */
	private String oursidAccOpebnkName;
	/**
	 * 我方开户行编码
	 */
	private String oursidAccOpebnk;
	/**
	 * 对手帐户名称
	 */
	private String oppsidAccName;
	/**
	 * 对手银行账号
	 */
	private String oppsidBankAcc;
	/**
	 * 对手开户行名称
	 */
	private String oppsidAccOpebnkName;
	/**
	 * 对手开户行编码
	 */
	private String oppsidAccOpebnk;
	/**
	 * 收支方向名称
	 */
	private String flowDirFlagName;
	/**
	 * 收支方向
	 */
	private String flowDirFlag;
	/**
	 * 对账金额（原币）
	 */
	private BigDecimal amount;
	/**
	 * 未认领金额（原币）
	 */
	private BigDecimal amountUnclaimed;
	/**
	 * 未认领金额（本位币）
	 */
	private BigDecimal amountUnclaimedLocal;
	/**
	 * 是否是代理记账行
	 */
	private Integer isAgent;
	/**
	 * 外部流水ID
	 */
	private String extId;
	/**
	 * 流水同步时间
	 */
	private String createTime;
	/**
	 * 扩展字段1
	 */
	private String ext1;
	/**
	 * 扩展字段2
	 */
	private String ext2;
	/**
	 * 扩展字段3
	 */
	private String ext3;

	/**
	 * These trailing fields carry no comments, so their meaning rests on how callers use them.
	 */
	private String itemNo;

	private String orderBy;

	private Integer delFlag;

	private String payItemNo;


}
