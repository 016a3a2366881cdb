/*
 * Paged response for the member payment abnormality query, whose rows are FscMemPayAnbormalBO
 * items held by FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 会员支付异常查询 RspBO
 */
@Data
public class FscQryMemPayAbnormalRspBO extends FscRspPageBaseBO<FscMemPayAnbormalBO> {

    private static final long serialVersionUID = 9151087123420438352L;
}
