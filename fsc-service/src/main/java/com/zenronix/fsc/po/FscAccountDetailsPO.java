/*
 * Describes an account in full, with its sub-account, bank, legal person and transactor fields,
 * and can carry an attached list of member attachments. Most identifiers are Strings, and a few
 * flags and certificate types are Integers.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountDetailsPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * orgId is a String here, while FscAccountMainPO holds orgId as a Long.
     */
    private String orgId;

    /** The account's own columns that the account detail answers copy (a.* of geDetailsById/getDetailsList). */
    private Long id;

    private Long merchantId;

    private String subAccountNo;

    /** The legal company's org id (joined by sub-account number). */
    private String legalOrgId;

    private String frontSeqNo;

    private String accountNo;

    private String accountName;

    private String depositBankName;

    private String accountCategory;

    /**
     * Status is a String here, unlike the Integer status on FscAccountPO, which the small-amount
     * transfer poll sets to 3, 4 or 5.
     */
    private String status;

    private String orgName;

    private String legalCertNo;

    private Integer isPabc;

    private String sizeLineNumber;

    private String superLineNumber;

    private String phone;

    private Integer isTransactor;

    private String transactorName;

    private Integer transactorCertType;

    private String transactorCertNo;

    private String transactorPhone;

    private String legalOrgName;

    private Integer accountBtobStatus;

    /**
     * Stays null unless something fills it.
     */
    private List<FscMemberAttachmentPO> attachmentList;
}
