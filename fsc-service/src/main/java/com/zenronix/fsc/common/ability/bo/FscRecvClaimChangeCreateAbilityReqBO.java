/*
 * Request describing a claim change, holding ids of the change and its claim, a change number,
 * amount and date, the department and user with their names, a remark, and lists of detail changes
 * and attachments.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimChangeCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    // 0 save, 1 commit (FscOrderOperType), as the busi request takes it
    private Integer operationType;

    private Long changeId;

    private Long claimId;

    private String changeNo;

    /**
     * Held apart from detailChangeList; nothing here checks that the amount and the detail changes
     * agree.
     */
    private BigDecimal changeAmt;

    private Date changeDate;

    private Long changeDeptId;

    private Long changeUserId;

    private List<FscClaimDetailChangeBO> detailChangeList;

    private Integer queryType;

    private String changeDeptName;

    private String changeUserName;

    private String remark;

    private List<AttachmentExtensionBO> attachmentList;
}
