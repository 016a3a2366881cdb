/*
 * Response for a payee account listing: the matching accounts as FscMerchantPayeeBO rows, with an
 * id and tenant details alongside the base response fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeQryListAtomRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6105311970459044482L;
	/**
	 * 收款账号id
	 */
	private Long id;

	/**
	 * 列表
	 */
	private List<FscMerchantPayeeBO> rows;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
