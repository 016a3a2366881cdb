/*
 * Serializable record of one attachment linked to a settlement order or another object, holding
 * its type, name, address, file format and size, creator, and optional contract details.
 * FscFinanceRefundInvoiceAttachmentQryRspBO returns a list of these records.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals and hashCode over all fields here; type codes stay as Long
 * and createTime as a String, not a date type.
 */
@Data
public class FscFinanceRefundInvoiceAttachmentBO implements Serializable {

    private static final long serialVersionUID = 100000000917464435L;

    /**
     * 附件关系表主键ID
     */
    private Long attachmentId;

    /**
     * 附件类型
     */
    private Long attachmentType;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 关联对象ID
     */
    private Long objId;

    /**
     * 关联对象类型
     */
    private Long objType;

    /**
     * 附件名称
     */
    private String attachmentName;

    /**
     * 附件地址
     */
    private String attachmentUrl;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 文件类型
     */
    private String formatType;

    /**
     * 文件大小
     */
    private Long fileSize;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同备注
     */
    private String contractRemark;

}
