/*
 * Stand-in for CfcUniteParamBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CfcUniteParamBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relId;

    private String isDel;

    private List<CfcPaymentBehalfBO> cfcPaymentBehalfBOS;

    private String relType;
}
