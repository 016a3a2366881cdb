/*
 * Request data for a claim change: the claim and change identifiers, who changed it and when, the
 * amounts, the original claim details, the per-detail change lines, attachments, a change type and
 * a process key. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeRenovBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeOrginalDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Without callSuper set, the generated equals and hashCode compare only the fields declared here,
 * not inherited ones.
 */
@Data
public class FscRecvClaimChangeCreateRenovBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6321553538416774396L;

    private Long claimId;

    private String claimNo;
    // 变更单ID
    private Long changeId;
    // 变更单编号
    private String changeNo;

    private Long changeDeptId;

    private String changeDeptName;
    // 变更人ID
    private Long changeUserId;
    // 变更人名称
    private String changeUserName;

    private BigDecimal recvAmt;

    private BigDecimal noClaimAmt;
    // 变更金额
    private BigDecimal changeAmt;
    // 变更日期
    private Date changeDate;

    private String remark;
    // 变更认领明细
    private List<FscClaimChangeOrginalDetailBO> claimDetailList;

    private List<FscClaimDetailChangeRenovBO> detailChangeList;

    private List<AttachmentExtensionBO> attachmentList;

    private Integer changeType;

    private String procDefKey;
}
