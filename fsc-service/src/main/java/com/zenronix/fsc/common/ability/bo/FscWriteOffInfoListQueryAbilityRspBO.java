/*
 * Paged response whose rows are FscWriteOffInfoListBO write-off entries; it adds no fields of its
 * own.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 核销信息集合查询 响应 BO
 */
@Data
public class FscWriteOffInfoListQueryAbilityRspBO extends FscRspPageBaseBO<FscWriteOffInfoListBO> {

	private static final long serialVersionUID = -5280840369919945927L;

}
