/*
 * Stand-in for PebExtSalesSingleDetailsListQueryBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same members as PebExtUpperOrderAbilityBO: an upper order as the sales-single details query lists it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtSalesSingleDetailsListQueryBO extends PebExtUpperOrderAbilityBO {

    private static final long serialVersionUID = 1L;
}
