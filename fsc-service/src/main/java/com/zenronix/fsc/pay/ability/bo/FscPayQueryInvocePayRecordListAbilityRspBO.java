/*
 * Paged response that binds the generic element type of the inherited FscRspPageBaseBO to
 * FscQryOutPayInfoWriteOffBO and declares no fields of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscQryOutPayInfoWriteOffBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 根据订单查询发票付款记录列表RspBO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscPayQueryInvocePayRecordListAbilityRspBO extends FscRspPageBaseBO<FscQryOutPayInfoWriteOffBO> {
    private static final long serialVersionUID = -531772505760454611L;
}
