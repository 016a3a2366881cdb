/*
 * Stand-in for CfcPayCycleQryListPageBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CfcPayCycleQryListPageBO extends CfcPayCycleBO {

    private static final long serialVersionUID = 1L;

    private Long id;

}
