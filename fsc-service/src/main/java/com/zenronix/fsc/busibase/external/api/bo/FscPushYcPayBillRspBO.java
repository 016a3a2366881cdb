/*
 * Pay bill push response whose fields all come from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcPayBillRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6977651161242606931L;
}
