/*
 * Bundles refund IDs with a shared posting date, and common request fields come from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscRefundReceiveYcStatusAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    //退款单ID集合
    private List<Long> refundIdList;

    //过账日期
    private Date postingDate;
}
