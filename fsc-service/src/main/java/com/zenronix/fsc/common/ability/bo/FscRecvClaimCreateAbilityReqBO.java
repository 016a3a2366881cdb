/*
 * Request carrying claim identifiers, two Integer codes, an attachment list, and customer, bank,
 * amount and date fields; Lombok generates the accessors plus equals and hashCode that include the
 * superclass.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 认领单ID（修改时传） */
    private Long claimId;
    /** 认款单号 */
    private String claimNo;
    /** 银行流水号 */
    private String serialNumber;
    /** 操作类型：1 生效，其它 新建 */
    private Integer operationType;
    private List<AttachmentExtensionBO> attachmentList;
    private String agentAccount;
    /** 1 忽略推送失败 */
    private Integer ignorePushFail;
    private String recvType;
    private String customerName;
    private Long customerNo;
    private String childAccount;
    /**
     * Lombok equality compares BigDecimal with equals, which counts scale, so a recvAmt of 1.0 and
     * one of 1.00 make two requests unequal.
     */
    private BigDecimal recvAmt;
    private BigDecimal noClaimAmt;
    private String bankName;
    private String accountBranch;
    private String bankAccount;
    private Long bankId;
    private String currency;
    /**
     * Date is mutable and stored by reference, so the Lombok getter and setter share the instance
     * with the caller.
     */
    private Date recvDate;
    private String remark;
}
