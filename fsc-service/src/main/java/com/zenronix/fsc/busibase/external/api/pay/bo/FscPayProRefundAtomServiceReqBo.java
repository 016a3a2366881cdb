/*
 * Refund request with busiCode, notifyUrl, orderType, refundOutOrderId, oriOutOrderId and
 * refundFee; the fee is a String, so callers format the amount themselves.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayProRefundAtomServiceReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String notifyUrl;

    private String orderType;

    private String refundOutOrderId;

    private String oriOutOrderId;

    private String refundFee;
}
