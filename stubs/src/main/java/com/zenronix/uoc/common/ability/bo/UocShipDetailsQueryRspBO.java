/*
 * Stand-in for UocShipDetailsQueryRspBO of the platform's order centre (uoc) (not served by any registry):
 * one shipment of a shipment detail list answer (the shipment and its item rows); a plain data
 * class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UocShipDetailsQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private UocOrdShipRspBO ordShipRspBO;

    private List<UocOrdShipItemRspBO> ordShipItemRspBOList;
}
