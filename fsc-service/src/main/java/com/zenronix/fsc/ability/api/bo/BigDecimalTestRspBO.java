/*
 * Response with the same fields as the request, one top-level decimal and a list of item holders,
 * added to the base response fields.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 测试
 */
@Data
public class BigDecimalTestRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 3266655547658343137L;
	
	private BigDecimal bigDecimal;
	private List<BigDecimalTestItemRspBO> bigDecimalTestItemRspBOS;
}
