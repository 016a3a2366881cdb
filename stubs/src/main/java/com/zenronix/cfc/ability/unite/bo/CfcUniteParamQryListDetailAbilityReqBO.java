/*
 * Stand-in for CfcUniteParamQryListDetailAbilityReqBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.unite.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcUniteParamQryListDetailAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String center;

    /** The parameter asked; the caller's request is copied in by name. */
    private String paramCode;
}
