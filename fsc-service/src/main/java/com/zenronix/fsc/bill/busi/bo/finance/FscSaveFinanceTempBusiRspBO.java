/*
 * Carries the order id back from the save call, along with the inherited base response fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSaveFinanceTempBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5956126428588186952L;
    private Long fscOrderId;
}
