/*
 * Stand-in for UocOrdShipItemRspBO of the platform's order centre (uoc) (not served by any registry):
 * one item row of a shipment; a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrdShipItemRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long shipItemId;

    private Long ordItemId;
}
