/*
 * Carries criteria for listing merchant payee accounts: id, merchant, payee name, account and
 * bank, signing organization, one account type or a list of them, tenant, and a sort string.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates accessors, plus equals and hashCode that include the FscReqBaseBO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeQryListAtomReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -2041712641110907182L;
	/**
	 * 收款账号id
	 */
	private Long id;

	/**
	 * 商户
	 */
	private Long merchantId;

	/**
	 * 收款方账户名称
	 */
	private String payeeAccountName;

	/**
	 * 收款方账号
	 */
	private String payeeBankAccount;

	/**
	 * 收款方银行名称
	 */
	private String payeeBankName;

	/**
	 * 排序字段_asc_desc;排序字段_asc_desc  例：[userId_desc]
	 */
	private String orderBy;

	/**
	 * 签约主体
	 */
	private Long orgId;

	/**
	 * 账号类型
	 */
	private String accountNoType;

	/**
	 * 账号类型列表
	 */
	private List<String> accountNoTypeList;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
