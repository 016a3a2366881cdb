/*
 * Stand-in for PayProTransPayInsRspBo of the platform's payment service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProTransPayInsRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<PayProPaymentInsDataBo> paymentInsList;
}
