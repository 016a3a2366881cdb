/*
 * Carries an invoice row as a serializable Lombok bean: ids, codes, amounts, tax, buyer and bank
 * details, red-invoice and upload-share state, and audit fields. It also holds list and bound
 * fields such as fscOrderIds, invoiceIds, amtStart and amtEnd, orderBy and billDateLike. @Data
 * generates equals and hashCode over every instance field, so two objects with the same invoiceId
 * but different list or filter fields are unequal.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String invoiceCode;

    private String invoiceNo;

    private String invoiceType;

    private String billDate;

    /**
     * amt, untaxAmt and taxAmt are separate BigDecimal fields, and nothing here enforces amt =
     * untaxAmt + taxAmt. The generated equals uses BigDecimal.equals, so 10.0 and 10.00 count as
     * different.
     */
    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private Long invoiceId;

    private Long sysTenantId;

    private Integer invoiceCategory;

    private BigDecimal taxAmt;

    private Date createTime;

    private List<Long> fscOrderIds;

    private Long contractId;

    private String financeGuid;

    private String fullElecNo;

    private String buyName;

    /**
     * isSimpleTax and isInputOut are Integer, not boolean, so Lombok names their accessors
     * getIsSimpleTax and getIsInputOut, and an unset value is null rather than false.
     */
    private Integer isSimpleTax;

    private Integer isInputOut;

    private BigDecimal isInputOutAmt;

    private String inputOutTypeCode;

    private String inputOutTypeName;

    private Integer payStatus;

    private List<Long> invoiceIds;

    /**
     * tax is a String, unlike the BigDecimal taxAmt, so it must be parsed before any arithmetic.
     */
    private String tax;

    private Integer invType;

    private Integer notRedInvoiceStatus;

    private String taxNo;

    private Long mailId;

    private List<Long> mailIds;

    private String sendStatus;

    private String sendOrder;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private Date sendDate;

    private Integer invoiceState;

    /**
     * amtStart and amtEnd are independent fields; the class does not check that amtStart is not
     * greater than amtEnd.
     */
    private BigDecimal amtStart;

    private BigDecimal amtEnd;

    private Integer refundFlag;

    private Integer status;

    private Date updateTime;

    private String updateOperId;

    private Long refundId;

    private Date billTime;

    private String orderBy;

    private Integer uploadShareStatus;

    private Long unifyInvoiceId;

    private String unifyInvoiceAccessUrl;

    private String unifyInvoiceAccessName;

    private Long preInvoiceId;

    private Integer uploadShareFailNum;

    private String preFullElecNo;

    private String preInvoiceNo;

    private String preInvoiceCode;

    private String cancleFilter;

    private List<Long> contractIds;

    private Long detailId;

    private BigDecimal refundAmt;

    private String createOrgName;

    private Long createCompanyId;

    private String createCompanyName;

    private String createOperId;

    private Long createOrgId;

    private Integer delFlag;

    private String createOperName;

    private String billDateLike;

    private String uploadShareFailReason;

    private List<String> fullElecNoList;

    private List<String> invoiceNoList;

    private Integer redInvoiceStatus;

    private String invoiceRelNo;

    private Long invoiceRelId;

    private String redApplyId;

    private Integer callBackStatus;

    private String invoiceOutNo;

    private String sysTenantName;

    private List<Long> unEditInvoiceIds;

    private Date uploadDate;

    private List<String> invoiceNos;
}
