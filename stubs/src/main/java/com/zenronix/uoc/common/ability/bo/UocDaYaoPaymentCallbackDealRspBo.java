/*
 * Stand-in for UocDaYaoPaymentCallbackDealRspBo of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocDaYaoPaymentCallbackDealRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Boolean orderCancel;
}
