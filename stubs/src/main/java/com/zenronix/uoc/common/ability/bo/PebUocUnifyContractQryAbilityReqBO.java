/*
 * Stand-in for PebUocUnifyContractQryAbilityReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebUocUnifyContractQryAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orderIdList;

    private String buynerNo;
}
