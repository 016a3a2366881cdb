/*
 * Empty request body for ncRePushPayment; only its type is sent.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscNcRePushPaymentAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 2982502330455460658L;
}
