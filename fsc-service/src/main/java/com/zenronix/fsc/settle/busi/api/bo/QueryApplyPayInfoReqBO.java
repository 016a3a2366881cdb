/*
 * Paged request that filters apply-pay records by a Long supplier ID, a source string and an
 * apply-date window.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryApplyPayInfoReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String source;

    /**
     * Start and end are separate Date references, so either bound may be null on its own.
     */
    private Date applyDateStart;

    private Date applyDateEnd;
}
