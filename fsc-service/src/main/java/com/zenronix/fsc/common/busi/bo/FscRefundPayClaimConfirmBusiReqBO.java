/*
 * Carries the input for confirming a refund-pay claim, with the same claim, amount and detail
 * fields as the plain refund claim request plus a confirmation type code, Yc user, person and
 * department, an extension string and attached files.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscRefundPayClaimConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -53153538416774396L;

    private Integer confirmType;


    private Long claimId;

    private BigDecimal noClaimAmt;

    private Integer refundType;

    private Long ycUserId;

    private Long ycPersonId;

    private String ycPersonName;

    private Long ycDeptId;

    private String ycDeptName;

    private String ext1;

    private List<FscClaimDetailBO> claimDetailList;

    private List<AttachmentBO> fileList;

}
