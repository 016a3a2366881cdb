/*
 * Offline statement query request, filtered by company code and shipping time range.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscErpDaYaoQryOfflineStatementBusiReqBo implements Serializable {
    private static final long serialVersionUID = -5075320110534625871L;
    private String companyCodeWeb;
    private String shipStartTime;
    private String shipEndTime;
    /**
     * Boxed paging fields stay null when unset.
     */
    private Integer pageSize;
    private Integer pageNo;
}
