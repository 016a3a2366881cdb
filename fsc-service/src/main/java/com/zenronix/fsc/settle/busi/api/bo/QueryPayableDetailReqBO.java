/*
 * Paged request that filters payable details by a source string and a Long operating unit number.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayableDetailReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String source;

    private Long operUnitNo;
}
