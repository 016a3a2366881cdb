/*
 * Query response that holds a single fee order alongside the base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillQueryOrderRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6681846530188680600L;
    //订单信息BO
    private FscOrderBO fscOrderBO;
}
