/*
 * Response for freezing or unfreezing an account; it adds nothing to the base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 账户解冻/冻结接口Busi服务接口出参
 */
@Data
public class FscAccountOperUseBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -4865940629624092744L;

}
