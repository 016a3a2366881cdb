/*
 * Carries a payable id with its start and end times as strings whose format nothing here checks.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUpdateNeedPayDateStartHistoryReqBo implements Serializable {
    /* 应付主键id */
    private Long needPayId;

    /*开始时间*/
    private String needPayTimeStart;

    /*结束时间*/
    private String needPayTime;
}
