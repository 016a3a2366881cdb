/*
 * Carries a list of refund IDs and one posting date in a single request, so one date applies to
 * every listed refund.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscRefundPayReceiveYcStatusAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    //退款单ID集合
    private List<Long> refundIdList;

    //过账日期
    private Date postingDate;
}
