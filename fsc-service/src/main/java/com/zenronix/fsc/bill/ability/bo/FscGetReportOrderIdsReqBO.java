/*
 * Request body for getReportOrderIds, adding three Date fields to the base request.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Equality includes fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetReportOrderIdsReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 978552874182087993L;

    private Date updateTime;

    private Date updateTimeStart;

    private Date updateTimeEnd;
}
