/*
 * Response carrying a list of order count entries with tenant fields; Lombok generates accessors,
 * and equality also compares the inherited response base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @desc: 信息详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListCountQueryAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 9179900705800465807L;

	List<FscComOrderListCountBO> fscComOrderListCountBOList;

	private Long sysTenantId;
	private String sysTenantName;

}
