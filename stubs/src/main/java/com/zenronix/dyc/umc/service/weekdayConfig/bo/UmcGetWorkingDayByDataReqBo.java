/*
 * Stand-in for UmcGetWorkingDayByDataReqBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.weekdayConfig.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcGetWorkingDayByDataReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date date;

    private Integer workingDayNum;

    private Boolean isContain;
}
