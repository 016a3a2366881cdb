/*
 * Response of payment bill creation, returning the id of the new bill.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7373509508084479283L;
    //付款单id
    private Long fscOrderId;
}
