/*
 * Stand-in for PayProRelMerchantBusiSysDataBo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProRelMerchantBusiSysDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reqWay;

    private String remark;
}
