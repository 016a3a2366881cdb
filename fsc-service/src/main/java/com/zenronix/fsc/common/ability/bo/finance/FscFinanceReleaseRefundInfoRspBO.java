/*
 * Response for releasing refund information; it adds no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 释放退款信息接口返回参数对象
 */
@Data
public class FscFinanceReleaseRefundInfoRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 314130778759546689L;

}
