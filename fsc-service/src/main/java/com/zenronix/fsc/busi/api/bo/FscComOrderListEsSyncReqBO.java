/*
 * Flat request carrying one order's fields for a sync call. It holds objJson as a String alongside
 * the typed fields. Multi-valued attributes such as order numbers, operator names and audit id
 * lists are List<String>. Lombok supplies the accessors, and equality also uses the base class.
 */
package com.zenronix.fsc.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListEsSyncReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    /**
     * An opaque String. Nothing in this class keeps it consistent with the typed fields beside it.
     */
    private String objJson;

    private Long supplierId;

    private Long purchaserId;

    private String purchaserName;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

    /**
     * A list of Strings, unlike the single-String orderNo filter in the order page query request,
     * so mapping between the two needs a conversion.
     */
    private List<String> orderNo;

    private List<String> extOrderNo;

    private String fscOrderNo;

    private List<String> acceptOrderNo;

    private Date createTime;

    private Date billTime;

    private Date signTime;

    private String invoiceType;

    private String invoiceNo;

    private Integer invoiceCategory;

    private String buyName;

    private Long accountSetId;

    private Integer orderSource;

    private Integer auditType;

    private Integer orderFlow;

    private Long payerId;

    private Long payeeId;

    private Integer orderState;

    private BigDecimal totalCharge;

    private Date shouldPayDateStart;

    private Date shouldPayDateEnd;

    private Date payTime;

    private Integer shouldPayType;

    private Integer makeType;

    private Integer receiveType;

    private Integer buildAction;

    private String createOperName;

    private String orderConfirmName;

    private String payOperName;

    private String payConfirmName;

    private Date payConfirmTime;

    private String discountOperName;

    private Date discountOperTime;

    private List<String> inspectionOper;

    private List<String> purPlaceOrderName;

    private BigDecimal creditAmount;

    private Integer billCycle;

    /**
     * These id lists hold Strings, even though the other ids in this class are Long.
     */
    private List<String> auditedPostIdList;

    private List<String> auditedTaskOperIdList;

    private List<String> taskOperIdList;

    private Integer auditStatus;

    private Date arrivalTime;

    private Date auditTime;

    private List<String> auditOperName;

    private String previousHandler;
}
