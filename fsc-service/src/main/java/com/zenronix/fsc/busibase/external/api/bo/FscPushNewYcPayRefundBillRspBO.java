/*
 * Response for a pay refund push with code, rspData, msg and data strings; equality includes the
 * inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushNewYcPayRefundBillRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;

    private String rspData;

    private String msg;

    private String data;
}
