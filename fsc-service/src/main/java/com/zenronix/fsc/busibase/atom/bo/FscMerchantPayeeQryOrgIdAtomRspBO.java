/*
 * Response describing one merchant payee account: id, merchant, payee name, bank account, bank
 * name, account type and tenant, added to the FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing cover the inherited response fields as well as these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeQryOrgIdAtomRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6105311970459044482L;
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
	 * 账号类型
	 */
	private String accountNoType;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
