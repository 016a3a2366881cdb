/*
 * Response for the pre-generated order update; it adds no fields to the shared base response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 自动结算预生成订单处理返回
 */
@Data
public class FscAutoSettlePreUpdateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5067320257011484014L;
}
