/*
 * Carries the result of looking up one should-pay record by its id, inheriting whatever
 * FscRspBaseBO declares. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, so the class holds data and has no logic of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscPayQueryShouldPayByIdAbilityRspBO extends FscRspBaseBO {
    /**
     * A fixed serial version keeps serialized instances readable across edits to the class, as
     * long as this number is left unchanged.
     */
    private static final long serialVersionUID = -531772505760454611L;
    private Long shouldPayId;
    private String shouldPayNo;
    private Integer shouldPayType;
    /**
     * Each code field sits beside a String field of the same name plus Str. The class does not
     * link the two, so whoever fills it must set both for them to agree.
     */
    private String shouldPayTypeStr;
    private Integer objectType;
    private String objectNo;

    /**
     * Amounts use BigDecimal so decimal values stay exact. The class stores each amount as given
     * and derives none from another.
     */
    private BigDecimal shouldPayAmount;
    private Date shouldPayDate;
    private Long payerId;
    private String payerName;
    private Long payeeId;
    private String payeeName;
    private String contractNo;
    private Integer shouldPayStatus;
    private String shouldPayStatusStr;
    private Long createId;
    private String createName;
    private String createAccount;
    private Long createOrgId;
    private String createOrgName;
    private Long createCompanyId;
    private String createCompanyName;
    private BigDecimal paidAmount;
    private BigDecimal payingAmount;
    private BigDecimal toPayAmount;
    private Date createTime;

    private BigDecimal payAmount;
    private Long objectId;
    private Long orderId;
    private BigDecimal penaltyRatio;
    private BigDecimal penalty;

    private Integer payType;
    private Long saleVoucherId;
    private Long contractId;

    private String subAccountNo;
    private String payeeBankName;

    private String fscBusiType;
    private String fscBusiTypeName;
    private String fscOrderPdfUrl;

    private String shouldPaySource;

    private Integer orderState;
    private String orderStateStr;

    private Integer makeType;
    private Integer receiveType;

    private Integer orderFlow;
    private Long purchaserId;
    private String purchaserName;

    private String syncFailReason;
    private String invoiceNo;
    private String invoiceCode;

    private Integer hasItem;

    private Integer orderSource;
    private Integer invoiceCategory;
    private String invoiceCategoryStr;

    private Date lastPayDate;

    private Long secondOrgId;

    private String behalfPayerName;
    private String behalfPayerBankName;
    private String behalfPayerBankAccount;

    private String orderCreateSourceType;

    private String accountNoType;

    private String accountNoTypeStr;

    private Long sysTenantId;
    private String sysTenantName;

}
