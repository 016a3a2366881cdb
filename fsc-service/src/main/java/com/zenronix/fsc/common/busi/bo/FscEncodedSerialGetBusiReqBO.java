/*
 * Request for generating a serial number, carrying one Integer flag for whether a payment claim
 * code applies.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description:功能描述 报文시리얼채번BUSI
 */
@Data
public class FscEncodedSerialGetBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6102608141391223246L;
    /**
     * 是否支付理赔码
     */
    private Integer isPayClaimCode;
}
