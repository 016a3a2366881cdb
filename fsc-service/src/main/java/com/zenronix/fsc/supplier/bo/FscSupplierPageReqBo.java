/*
 * Adds paging and sort fields to the caller fields of every paged request.
 */
package com.zenronix.fsc.supplier.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged supplier requests.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupplierPageReqBo extends FscSupplierBaseReqBo {
    private static final long serialVersionUID = 1L;

    /**
     * If a caller sets neither, the request asks for page 1 with 10 rows.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    private String sortName;

    private String sortOrder;
}
