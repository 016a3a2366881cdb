/*
 * Carries one merchant's special configuration (organizations, contract, category, settlement
 * mode) and a failure reason; Lombok generates accessors, equality and a no-argument constructor.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * <p>功能描述:获取商户特殊配置信息</p>
 *
 */
@NoArgsConstructor
@Data
public class FscMerchantConfDataBO implements Serializable{

	/**
	 * Fixed so that serialized copies still deserialize after the class changes.
	 */
	private static final long serialVersionUID = -7020021187576867900L;
	
	/**采购单位**/
	private Long purOrgId;
	
	/**供应商单位**/
	private Long supOrgId;

	/**合同ID**/
	private Long modelContractId;

	/**品类**/
	private String commodityTypeId;

	/**结算模式：0默认，10预存，20后付**/
	private Integer modelSettle;

	/**原因**/
	private String failReason;

	
}
