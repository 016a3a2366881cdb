/*
 * Stand-in for CfcEncodedRuleQryListPageAbilityRspBO of the platform's configuration centre (cfc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CfcEncodedRuleQryListPageAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<CfcEncodedRuleQryListPageBO> rows;
}
