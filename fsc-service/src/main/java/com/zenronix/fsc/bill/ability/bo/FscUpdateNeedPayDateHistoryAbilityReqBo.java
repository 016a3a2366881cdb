/*
 * Request carrying a payable id, a processing time and a cross-period day count for a history
 * update.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscUpdateNeedPayDateHistoryAbilityReqBo implements Serializable {
    /* 付款ID */
    private Long needPayId;

    /*处理时间*/
    private Date billTime;

    /* 跨账期天数 */
    private Integer afterNum;
}
