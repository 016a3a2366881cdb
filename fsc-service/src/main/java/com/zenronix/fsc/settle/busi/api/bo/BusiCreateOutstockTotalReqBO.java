/*
 * Request listing the outbound stock numbers to combine into one summary.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCreateOutstockTotalReqBO extends FscBaseReqBo {

    /**
     * The list is taken as given, so repeated numbers and a null list are not filtered here.
     */
    private static final long serialVersionUID = 1L;

    /** 要汇总的出库单号 */
    private List<String> outstockNos;
}
