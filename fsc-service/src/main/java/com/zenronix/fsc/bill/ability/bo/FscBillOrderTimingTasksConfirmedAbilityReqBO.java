/*
 * Serializable request for the scheduled fee order confirmation task, with no fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 费用单定时确认任务能力入参bo
 */
@Data
public class FscBillOrderTimingTasksConfirmedAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 718619880468398013L;

}
