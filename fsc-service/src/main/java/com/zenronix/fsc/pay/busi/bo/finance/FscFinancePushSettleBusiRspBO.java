/*
 * Settlement push result; it adds no fields, so the service sets the code and description
 * inherited from the base type.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 *  响应出参
 * 推送清算信息
 */
@Data
public class FscFinancePushSettleBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2314507004293259362L;

}
