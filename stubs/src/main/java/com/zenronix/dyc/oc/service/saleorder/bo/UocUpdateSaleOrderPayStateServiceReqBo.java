/*
 * Stand-in for UocUpdateSaleOrderPayStateServiceReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.saleorder.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocUpdateSaleOrderPayStateServiceReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long saleOrderId;

    private Integer payState;
}
