/*
 * Request to create a pay claim. It carries handling and maintaining department and user ids, an
 * operationType code, serial number, recvType, BigDecimal amount, bank name and date, a claimId
 * and attachments. All fields are boxed or reference types, so any may be null.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayClaimCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long handleDeptId;

    private Long handleUserId;

    private Integer operationType;

    private Long maintainDeptId;

    private Long maintainUserId;

    private String occupation;

    private String serialNumber;

    private String recvType;

    private BigDecimal payAmt;

    private String bankName;

    private Date payDate;

    private Long claimId;

    private List<AttachmentExtensionBO> attachmentList;
}
