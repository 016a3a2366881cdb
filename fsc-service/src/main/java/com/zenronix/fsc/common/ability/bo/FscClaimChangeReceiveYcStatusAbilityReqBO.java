/*
 * Paged request listing adjustment ids to confirm together with the posting date to record for
 * them; equals and hashCode include the inherited base fields because callSuper is true.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 功能描述：调整金额或调整状态确认
 * ===============================
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimChangeReceiveYcStatusAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 9010237535747543396L;
    /**
     * 调整id
     */
    private List<Long> changeIdList;
    /**
     * 记账时间
     */
    private Date postingDate;

}
