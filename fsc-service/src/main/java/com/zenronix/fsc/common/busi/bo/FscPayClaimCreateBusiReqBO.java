/*
 * Request for creating a pay claim. It holds the operator's user and organisation, the claim id
 * and serial number, an operation type code, attachments, department and user ids for handling and
 * maintenance, and the paid amount, bank name and pay date.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayClaimCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;

    private String recvType;

    private Long claimId;

    private String serialNumber;

    private Integer operationType;

    private List<AttachmentExtensionBO> attachmentList;

    private Long busiOrgId;

    private Long handleDeptId;

    private Long handleUserId;

    private Long maintainDeptId;

    private Long maintainUserId;

    private BigDecimal payAmt;

    private String bankName;

    private Date payDate;
}
