/*
 * Response for the cash update call, adding no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscNewYcUpdateCashRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
