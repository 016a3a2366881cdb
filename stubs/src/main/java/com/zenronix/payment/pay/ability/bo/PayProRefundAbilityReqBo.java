/*
 * Stand-in for PayProRefundAbilityReqBo of the platform's payment service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProRefundAbilityReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String refundOutOrderId;

    private String oriOutOrderId;

    private String orderType;

    private String notifyUrl;

    private String refundExtendValue5;

    private String refundFee;

    private String createOperId;

    private String createOperIdName;

    private String refundExtendValue4;
}
