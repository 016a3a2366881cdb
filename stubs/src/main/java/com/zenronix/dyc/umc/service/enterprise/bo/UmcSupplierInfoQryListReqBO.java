/*
 * Stand-in for UmcSupplierInfoQryListReqBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierInfoQryListReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isProfessionalOrgExt;

    private Long supplierId;

    private Integer pageNo;

    private Integer pageSize;
}
