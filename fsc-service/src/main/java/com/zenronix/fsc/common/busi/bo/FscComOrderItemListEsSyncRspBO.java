/*
 * Declares no fields of its own, so callers receive only what the base response carries.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * EC查询、结算单列表同步返回BO
 */
@Data
public class FscComOrderItemListEsSyncRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -4939644717472482489L;
}
