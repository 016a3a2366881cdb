/*
 * Response for occupying a refund document; it adds no fields to its base response.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 退款单占用原子服务响应BO
 */
@Data
public class FscFinanceOccupyRefundInfoAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -3321103892695926L;
}
