/*
 * Stand-in for UocOrderExtInspItemBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderExtInspItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String acceptNo;

    private String acceptItemNo;

    private BigDecimal acceptNum;

    private BigDecimal planPrice;

    private String esbMaterialCode;

    private String acceptType;

    private String lotNum;

    private String skuId;

    private Long saleOrderId;
}
