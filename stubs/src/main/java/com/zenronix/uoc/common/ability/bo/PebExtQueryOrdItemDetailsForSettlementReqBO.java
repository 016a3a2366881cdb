/*
 * Stand-in for PebExtQueryOrdItemDetailsForSettlementReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PebExtQueryOrdItemDetailsForSettlementReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orderIds;
}
