/*
 * Response that adds its own respCode and respDesc strings to FscRspBaseBO. Without callSuper,
 * equals and hashCode ignore the base fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceWriteOffCancelServiceBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;
}
