/*
 * Response with rspData, code, data and msg strings; callSuper makes equality include the fields
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushNewYcSaleSettleChargeAgainstRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String rspData;

    private String code;

    private String data;

    private String msg;
}
