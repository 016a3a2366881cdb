/*
 * Detail response for one order, flattened for display. Raw codes sit beside String twins suffixed
 * Str, and several attributes are lists rather than single values. Lombok generates every
 * accessor, and equality also covers the base class. Nothing here fills the Str fields from their
 * codes, so each stays null until a caller sets it, and a code and its twin can disagree.
 */
package com.zenronix.fsc.busi.api.bo;

import java.math.BigDecimal;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String fscOrderNo;

    private Integer auditType;

    private Integer orderNum;

    /**
     * These are list-valued, so one record may hold any number of entries, including none or null.
     */
    private List<String> acceptOrderNoList;

    private List<String> extOrderNoList;

    private List<Long> orderIdList;

    private List<String> orderNo;

    private String payChannel;

    private String payMethod;

    /**
     * BigDecimal, like totalCharge and creditAmount, so compare with compareTo rather than equals.
     * For example, 1.0 and 1.00 are unequal under equals but compareTo returns 0.
     */
    private BigDecimal totalChargeBill;

    private String invoiceNo;

    private String invoiceCode;

    private List<String> sendInfoStr;

    private Long accountSetId;

    private String buyName;

    private Date signTime;

    private Date billTime;

    private String signOperName;

    private Integer invoiceCategory;

    private String invoiceType;

    private String accountSetName;

    private Date shouldPayDateStart;

    private List<String> inspectionOper;

    private List<String> receiverName;

    private List<String> purPlaceOrderName;

    private Integer billCycle;

    /**
     * String twin of billCycle that is not derived here. Setting only one of the two leaves the
     * other stale.
     */
    private String billCycleStr;

    private Integer buildAction;

    private Integer orderState;

    private Integer shouldPayType;

    private Integer orderSource;

    private Integer payType;

    private List<String> attachmentList;

    private List<String> payEvidenceUrls;

    private Long fscOrderId;

    /**
     * Long here, while the invoice page query request holds supplierId as a String. Convert when
     * passing a value between them.
     */
    private Long supplierId;

    private Long purchaserId;

    private String purchaserName;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

    private Date createTime;

    private Integer orderFlow;

    private String orderFlowStr;

    private Long payerId;

    private Long payeeId;

    private BigDecimal totalCharge;

    private Date shouldPayDateEnd;

    private Date payTime;

    private Integer makeType;

    private Integer receiveType;

    private String createOperName;

    private String orderConfirmName;

    private String payOperName;

    private String payConfirmName;

    private Date payConfirmTime;

    private String discountOperName;

    private Date discountOperTime;

    private BigDecimal creditAmount;

    private String payChannelStr;

    private String payMethodStr;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;

    private String buildActionStr;

    private String orderStateStr;

    private String shouldPayTypeStr;

    private String orderSourceStr;

    private String payTypeStr;
}
