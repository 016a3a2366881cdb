/*
 * Stand-in for AgrAgreementSkuBO of the platform's agreement centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.agreement.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgrAgreementSkuBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer isOil;

    private Long agreementSkuId;
}
