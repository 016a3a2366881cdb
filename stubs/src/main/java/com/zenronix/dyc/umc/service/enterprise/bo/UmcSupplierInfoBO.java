/*
 * Stand-in for a supplier row of UmcSupplierInfoQryListRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program reads through its copy of the answer.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String supplierName;

    private Long sysTenantId;

    private String sysTenantName;
}
