/*
 * Result of createMerchant, adding only the payment merchant id to the inherited base response
 * fields.
 */
package com.zenronix.fsc.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 建立商户出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayCreateMerchantRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 2857399474221398130L;

    /**
     * Held as a String, while the request's merchantId is a Long.
     */
    private String payMerchantId;
}
