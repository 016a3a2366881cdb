/*
 * Stand-in for UocShipDetailsListQueryRspBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocShipDetailsListQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<UocShipDetailsQueryRspBO> shipDetailsQueryRspBOList;
}
