/*
 * Serializable request holding a list of supplier IDs, with Lombok-generated accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscDycUmcQuerySupplierListReqBO implements Serializable {
    private static final long serialVersionUID = -4075359962846171534L;

    /**
     * 供应商ID集合
     */
    private List<Long> supplierIds;
}
