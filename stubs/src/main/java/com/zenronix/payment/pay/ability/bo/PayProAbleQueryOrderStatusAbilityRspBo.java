/*
 * Stand-in for PayProAbleQueryOrderStatusAbilityRspBo of the platform's payment centre (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProAbleQueryOrderStatusAbilityRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String payNotifyTransId;

    private String paymentInsName;

    private String payStatus;
}
