/*
 * Result of automatic arrival write-off, holding the IDs of the documents processed successfully,
 * the bank statement ID, and the tenant ID and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 自动到账核销
 * @ClassName FscOrderAutoWriteOffBusiRspBO
 */
@Data
public class FscOrderAutoWriteOffBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 5620209671876092340L;
	/**
	 * 成功处理单据id
	 */
	private List<Long> fscOrderIdList;
	/**
	 * 对账单ID
	 */
	private Long bankCheckId;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

}
