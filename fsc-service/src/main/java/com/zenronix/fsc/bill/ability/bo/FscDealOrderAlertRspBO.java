/*
 * Declares no fields, so this response carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 创建履责告警返回实体
 */
@Data
public class FscDealOrderAlertRspBO extends FscRspBaseBO{
    private static final long serialVersionUID = -1999553313708324483L;
}
