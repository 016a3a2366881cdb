/*
 * Request carrying one top-level decimal and a list of item holders on top of the base request
 * fields, with Lombok generating the accessors.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 测试
 */
@Data
public class BigDecimalTestReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = 7468663843119659756L;
	
	private BigDecimal bigDecimal;
	private List<BigDecimalTestItemRspBO> bigDecimalTestItemRspBOS;
}
