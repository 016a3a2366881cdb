/*
 * Stand-in for UmcCommonGetSingleConfigPublicParamListPageServiceRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UmcCommonGetSingleConfigPublicParamListPageServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<UmcSingleConfigPublicParamBO> rows;
}
