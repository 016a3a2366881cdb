/*
 * Stand-in for AgrQryAgreementSkuByPageAbilityRspBO of the platform's agreement centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.agreement.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgrQryAgreementSkuByPageAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AgrAgreementSkuBO> rows;
}
