/*
 * Request holding an Integer approveEntrustType and a list of audit notice items; Lombok builds
 * the accessors, and equals and hashCode also fold in FscReqBaseBO's comparison.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSyncEntrustNotificationAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer approveEntrustType;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
