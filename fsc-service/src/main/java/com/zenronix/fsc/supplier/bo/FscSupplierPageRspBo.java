package com.zenronix.fsc.supplier.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged supplier answers: page number, page count (total), row count (recordsTotal)
 * and the rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupplierPageRspBo<T> extends FscSupplierBaseRspBo {
    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int total;

    private int recordsTotal;

    private List<T> rows;
}
