/*
 * Response data holder that adds only a tenant ID and name to the inherited response base, with
 * Lombok-generated accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayQueryBankReceiptOrderFileBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3816619589644754489L;


	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
