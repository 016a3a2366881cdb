/*
 * Stand-in for PayProRelPayParaReqBo of the platform's payment service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProRelPayParaReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createOperId;

    private String remark;

    private PayProMerchantPayInsDataBo paymentIns;

    private String merchantId;

    private String updateOperId;
}
