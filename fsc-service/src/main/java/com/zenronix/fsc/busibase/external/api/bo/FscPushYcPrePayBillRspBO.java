/*
 * Prepayment bill push response declaring no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcPrePayBillRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5613757654659353214L;
}
