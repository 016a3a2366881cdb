/*
 * Response for withdrawing a write-off adjustment bill; it adds no fields, so callers see only
 * what FscRspBaseBO carries.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 单据撤回写销账调整单出参对象
 */
@Data
public class FscBillFallbackWriteOffAdjustRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 34130778759546689L;
}
