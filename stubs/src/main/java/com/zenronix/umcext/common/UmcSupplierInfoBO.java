package com.zenronix.umcext.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcSupplierInfoBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcSupplierInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private Long supplierId;
}
