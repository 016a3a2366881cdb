/*
 * Adds paging and sorting fields to the caller details of the base request, with the page
 * defaulting to 1 and 10 rows.
 */
package com.zenronix.fsc.settle.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged settle requests.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPageReqBo extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;

    private int pageNo = 1;

    private int pageSize = 10;

    private String sortName;

    private String sortOrder;
}
