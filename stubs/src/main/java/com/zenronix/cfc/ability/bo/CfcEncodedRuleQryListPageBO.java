/*
 * Stand-in for CfcEncodedRuleQryListPageBO of the platform's configuration centre (cfc) (not served by any registry):
 * one encoding rule of a paged rule list; a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CfcEncodedRuleQryListPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String encodedRuleStyle;

    private List<CfcEncodedRuleDetailedBO> detaileds;
}
