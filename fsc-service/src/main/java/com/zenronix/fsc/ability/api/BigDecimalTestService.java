/*
 * Remote contract published over HSF in group FSC_GROUP_DEV, mapping a decimal request to a
 * decimal response.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.BigDecimalTestReqBO;
import com.zenronix.fsc.ability.api.bo.BigDecimalTestRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 测试
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",
		invokeTypes =ServiceInvokeType.HSF)
public interface BigDecimalTestService{

	/**
	 * Request and response carry the same fields: one decimal plus an item list.
	 */
	BigDecimalTestRspBO convert(BigDecimalTestReqBO reqBO);
}
