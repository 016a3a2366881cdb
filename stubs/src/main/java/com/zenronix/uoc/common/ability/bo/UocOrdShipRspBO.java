/*
 * Stand-in for UocOrdShipRspBO of the platform's order centre (uoc) (not served by any registry):
 * a shipment record; a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrdShipRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String shipVoucherCode;
}
