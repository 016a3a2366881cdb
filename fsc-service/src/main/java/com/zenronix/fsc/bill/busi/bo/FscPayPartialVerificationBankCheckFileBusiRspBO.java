/*
 * Response data holder with Lombok-generated accessors, carrying an order ID, a nullable
 * payment-finished flag, a list of bank check IDs, and tenant fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayPartialVerificationBankCheckFileBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -7965639733651979736L;

	private Long fscOrderId;
	//付款是否完成
	private Integer isPayFinish;
	private List<Long> bankCheckIdList;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
