package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query for the outstock rows of one outstock summary; paging fields come from FscPageReqBo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryOutstockTotalDetailReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * （必填）出库汇总单号
     */
    private String totalNo;
}
