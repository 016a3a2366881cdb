/*
 * Stand-in for PebExtSalesSingleDetailsListQueryBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtSalesSingleDetailsListQueryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PebExtChildOrderAbilityBO> childOrderList;

    private String supNo;

    private String supName;
}
