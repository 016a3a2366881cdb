/*
 * Holds a flat set of values about should-pay records as mutable properties, each reached through
 * a plain getter and setter with no logic in between. Many values come in families: a single
 * value, a list or set of values, a "Not" value, and Start/End or Begin/End pairs, all stored side
 * by side and never derived from one another. Field-by-field equals, hashCode and toString read
 * every field through its getter in declaration order, so two instances match only when all fields
 * match. No constructor is declared, so a new instance has every field null until setters fill it.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Every field has a reference type (boxed numbers, String, BigDecimal, Date, List, Set), so null
 * is the starting value of each and means "not set"; equals, hashCode and toString treat null as a
 * value of its own rather than skipping it. Because the class implements Serializable without
 * declaring a serialVersionUID, the JVM computes one from the class shape. Adding, removing or
 * retyping a field therefore changes that computed value, and byte streams written before such a
 * change can no longer be read back.
 */
public class FscShouldPayContractPO implements Serializable {

    /**
     * The single id and the list form shouldPayIds below are independent: setting one neither
     * clears nor fills the other, and equals compares both. A caller that fills both gets both
     * carried along, with no rule here saying which one wins when the instance is read.
     */
    private Long shouldPayId;
    /**
     * Stored exactly as handed to the setter, so the caller and this object share one list.
     * Equality on it uses List.equals, which is order-sensitive: [1, 2] and [2, 1] make two
     * otherwise identical instances unequal.
     */
    private List<Long> shouldPayIds;
    /**
     * A String number beside a Long id for the same record; nothing here keeps shouldPayNo
     * consistent with shouldPayId. Comparison in equals is exact String.equals, so case and
     * surrounding spaces count.
     */
    private String shouldPayNo;
    /**
     * List counterpart of shouldPayNo. Like every list field here it may be null, empty or hold
     * duplicates; an empty list and null compare as different in equals and add different amounts
     * to hashCode.
     */
    private List<String> shouldPayNoList;
    /**
     * The Integer code is carried as-is with no range check, so any int or null can be stored.
     * Four fields share this stem (shouldPayType, shouldPayTypeNot, shouldPayTypeNotList and
     * shouldPayTypes further down), each set and compared on its own.
     */
    private Integer shouldPayType;
    /**
     * Paired by name with shouldPayType. Both may be set to the same number at once; the class
     * does not reject that combination, so any reader of this object has to decide what it means.
     */
    private Integer shouldPayTypeNot;
    /**
     * List form of shouldPayTypeNot, kept separate from the single value and from shouldPayTypes;
     * none of the three is merged into another anywhere in this class.
     */
    private List<Integer> shouldPayTypeNotList;
    /**
     * Integer code with the same traits as the other code fields: boxed, nullable, unchecked. The
     * list form is objectTypes further down.
     */
    private Integer objectType;
    /**
     * Single Long id beside the list objectIds and the String objectNo; the three are stored and
     * compared independently, with no cross-check that they refer to the same thing.
     */
    private Long objectId;
    /**
     * Shared by reference with whoever passed it to setObjectIds; appending to the caller's list
     * afterward changes what this object reports, compares as and hashes to.
     */
    private List<Long> objectIds;
    /**
     * String number with a list counterpart, objectNos, declared further down.
     */
    private String objectNo;
    /**
     * One of several order-related identifiers held side by side: orderId, orderIds, orderIdSets,
     * fscOrderId, fscOrderIds, orderCode, orderNo and acceptOrderId. None is computed from another
     * inside this class.
     */
    private Long orderId;
    /**
     * List of Long ids. Contrast with orderIdSets, a Set of the same element type, whose equality
     * ignores order and duplicates; the two are never synchronized.
     */
    private List<Long> orderIds;
    /**
     * Amounts are BigDecimal, so equals and hashCode follow BigDecimal rules, which count scale:
     * new BigDecimal("100.0") and new BigDecimal("100.00") make two instances unequal even though
     * the numbers are the same. Normalize scale (for example with setScale) before relying on
     * equality.
     */
    private BigDecimal shouldPayAmount;
    /**
     * Held independently of shouldPayAmount, payingAmount and toPayAmount; no arithmetic in this
     * class keeps them in any sum relation, so each must be set by the code that knows the
     * figures.
     */
    private BigDecimal paidAmount;
    /**
     * Nullable like the other amounts; a null here and BigDecimal.ZERO are different values for
     * equals and hashCode.
     */
    private BigDecimal payingAmount;
    /**
     * Not computed from the other amounts. If a caller expects it to equal, say, shouldPayAmount
     * minus paidAmount, that subtraction has to be done before setToPayAmount, since the getter
     * returns only what was stored.
     */
    private BigDecimal toPayAmount;
    /**
     * Another independent BigDecimal amount; the setter keeps whatever scale and sign it receives,
     * including negative values.
     */
    private BigDecimal originalAmount;
    /**
     * Status code as a boxed Integer; three more fields share this stem: shouldPayStatusList,
     * shouldPayStatusNot and shouldPayStatuss.
     */
    private Integer shouldPayStatus;
    /**
     * shouldPayStatusList and shouldPayStatuss further down have the same element type and are
     * both stored; this class never copies one into the other, so code that fills one while
     * another reads the other sees an empty (null) value.
     */
    private List<Integer> shouldPayStatusList;
    /**
     * Single "Not" code beside the positive status and its two list forms; setting both the
     * positive and negative code to one value is allowed here.
     */
    private Integer shouldPayStatusNot;
    /**
     * Dates are java.util.Date, which is mutable. The field keeps the caller's object, so a later
     * setTime on that object changes this instance's state and its hashCode.
     */
    private Date shouldPayDate;
    /**
     * With shouldPayDateEnd it forms a named pair; the class checks neither that both are set nor
     * that start is not after end.
     */
    private Date shouldPayDateStart;
    /**
     * No time-of-day adjustment is applied; whatever instant the caller stored is the instant
     * returned and compared.
     */
    private Date shouldPayDateEnd;
    /**
     * Single payer id beside payerIdNot and the list payerIds declared at the bottom of the field
     * list; the three are independent.
     */
    private Long payerId;
    /**
     * A caller may set payerIdNot equal to payerId; nothing here detects or rejects that.
     */
    private Long payerIdNot;
    /**
     * Free text; equality on it is exact and case-sensitive, and toString prints it in full.
     */
    private String payerName;
    /**
     * Payee counterpart of payerId; the list form is payeeIds.
     */
    private Long payeeId;
    /**
     * Independent of payeeId and payeeIds, with the same lack of cross-checks as payerIdNot.
     */
    private Long payeeIdNot;
    /**
     * Text field printed in full by toString and compared exactly by equals.
     */
    private String payeeName;
    /**
     * The create* fields keep ids as Long and names as String side by side; no lookup here ties a
     * name to its id.
     */
    private Long createOrgId;
    private String createOrgName;
    /**
     * Same id/name pairing as createOrgId and createOrgName, held without cross-checks.
     */
    private Long createCompanyId;
    private String createCompanyName;
    /**
     * Creator id; createName and createAccount hold separate text values that are never derived
     * from it.
     */
    private Long createId;
    private String createName;
    private String createAccount;
    /**
     * Single Date plus the Start/End pair that follows; the same mutability rule as the other Date
     * fields applies.
     */
    private Date createTime;
    /**
     * Start of a named pair with createTimeEnd; no ordering check between them.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * Long id with a String number beside it; also one of three contract-related id sets here
     * (contractId/contractIds, proContractId/proContractIds), all kept separately.
     */
    private Long contractId;
    private String contractNo;
    /**
     * Typed String, unlike contractId which is a Long; code copying between the two must convert
     * explicitly.
     */
    private String agreementId;
    private String agreementNo;
    /**
     * Amount held independently of penaltyRatio; nothing here multiplies the ratio by any base
     * amount to produce it.
     */
    private BigDecimal penalty;
    /**
     * BigDecimal whose scale matters for equality, so 0.1 and 0.10 compare unequal.
     */
    private BigDecimal penaltyRatio;
    /**
     * Integer code, distinct from payMethod, shouldPayMethod and payMethodList further down; the
     * four are set and compared on their own.
     */
    private Integer payType;
    private Long saleVoucherId;
    /**
     * Plain String stored verbatim; this class does not validate or restrict its content, so
     * whatever consumes it has to decide what text is acceptable.
     */
    private String orderBy;
    /**
     * List forms with plural names, kept in addition to the single and *List forms declared
     * earlier (for example shouldPayType and shouldPayTypes).
     */
    private List<Integer> shouldPayTypes;
    private List<Integer> objectTypes;
    private List<String> objectNos;
    /**
     * Same element type as shouldPayStatusList; the two lists are separate fields and equal
     * instances must agree on both.
     */
    private List<Integer> shouldPayStatuss;
    /**
     * With shouldPayAmountEnd it forms a named BigDecimal pair; start greater than end is
     * accepted, and either side may be null on its own.
     */
    private BigDecimal shouldPayAmountStart;
    private BigDecimal shouldPayAmountEnd;
    /**
     * List of payee ids, separate from payeeId and payeeIdNot.
     */
    private List<Long> payeeIds;
    /**
     * Single Long id beside the list fscOrderIds; both are stored and compared independently.
     */
    private Long fscOrderId;
    /**
     * A second should-pay id held apart from shouldPayId; nothing here requires the two to differ
     * or to match.
     */
    private Long penaltyShouldPayId;
    /**
     * Amount field independent of paidAmount, payingAmount and the others; no sum here includes
     * it.
     */
    private BigDecimal payAmount;
    private List<Long> fscOrderIds;
    /**
     * Text value compared exactly; an empty string and null are different values for equals.
     */
    private String invoiceNo;
    /**
     * Separate from refundAmt and refundAmount further down; three similarly named amounts are
     * stored side by side and never reconciled here.
     */
    private BigDecimal returnAmount;
    /**
     * buyerNo is a single String, buyerNoList its list form; both are kept.
     */
    private String buyerNo;
    private String buyerName;
    /**
     * Integer code with the list orderTypeList and the negative orderTypeNot declared later; each
     * is independent.
     */
    private Integer orderType;
    /**
     * BigDecimal amount, not derived from the other amounts.
     */
    private BigDecimal writeOffAmount;

    /**
     * Single instant plus the Start/End pair below; the same Date mutability rule applies to all
     * three.
     */
    private Date payTime;
    private Date payTimeStart;
    private Date payTimeEnd;


    /**
     * claimAmt and claimAmtSelf are two separate amounts; no relation such as one being part of
     * the other is enforced here.
     */
    private BigDecimal claimAmt;
    private BigDecimal claimAmtSelf;
    private Long claimId;

    /**
     * List form of buyerNo, stored by reference.
     */
    private List<String> buyerNoList;

    /**
     * Single id, list form and String code for the same stem, kept independently.
     */
    private Long acceptOrderId;
    private List<Long> acceptOrderIds;
    private String acceptOrderCode;
    /**
     * Boxed Integer rather than boolean, so it can hold null or any int, not only two states;
     * equals compares the exact number.
     */
    private Integer returned;

    /**
     * Amount stored as given, with no bounds against the other amounts.
     */
    private BigDecimal lockAmount;

    /**
     * List of Long ids stored by reference like the other list fields.
     */
    private List<Long> inspectionIdList;
    /**
     * List form of orderType; orderTypeNot is a third, separate field.
     */
    private List<Integer> orderTypeList;

    /*查询订单列表*/
    private Integer orderSource;
    /**
     * Integer code, held and compared like the other code fields with no range check.
     */
    private Integer tradeMode;
    /**
     * The operator id is a Long while operatorDeptId is a String, so the two id kinds are not
     * interchangeable.
     */
    private Long operatorId;
    private String operatorName;
    private String operatorDeptId;
    private String operatorDeptName;
    /**
     * operationNo and operationName are separate strings; neither is looked up from the other.
     */
    private String operationNo;
    private String operationName;
    /**
     * Both orderOperStr and orderCodeStr are single Strings; this class does not split them into
     * parts, so any separator format is up to the code that sets and reads them.
     */
    private String orderOperStr;
    private String orderCodeStr;
    /**
     * A Set rather than a List: equals uses Set.equals, so {1, 2} matches {2, 1}, and duplicates
     * cannot appear. Its toString order depends on the Set implementation the caller supplied.
     */
    private Set<Long> orderIdSets;
    /**
     * One more String order identifier beside orderNo and orderCodeStr; none is derived from
     * another here.
     */
    private String orderCode;
    private String shouldPayItemNo;

    /**
     * purPlaceOrderId is a String, unlike most ids in this class, which are Long.
     */
    private String purPlaceOrderName;
    private String purPlaceOrderId;
    /**
     * Mutable Date kept by reference, like the other Date fields.
     */
    private Date orderCreateTime;
    /**
     * Single Integer plus the list payMethodList; separate from payType and shouldPayMethod.
     */
    private Integer payMethod;
    private List<Integer> payMethodList;
    private String orderNo;
    /**
     * Text code compared exactly by equals.
     */
    private String erpInspectionVoucherCode;
    private Integer shouldPayMethod;

    /**
     * Negative counterpart of orderType, kept beside orderTypeList; all three may be set at once
     * without any check.
     */
    private Integer orderTypeNot;

    //版本id
    private Integer versionId;
    /**
     * fscBillOrderId is a String here, while fscOrderId is a Long; code moving values between them
     * must convert.
     */
    private String fscBillOrderNo;
    private String fscBillOrderId;
    /**
     * settlePlatform and noSettlePlatform are two independent Integers; nothing stops both from
     * being set, or set to the same number.
     */
    private Integer settlePlatform;
    private Integer noSettlePlatform;
    /** 费用行编码 */
    private String expLineType;
    /** 费用类型编码 */
    private String expTypeCode;
    /**
     * Boxed Integer, so it can be null or any int; a true/false reading is left to the code that
     * uses it.
     */
    private Integer isAbleChange;

    /**
     * Separate from refundAmount below and returnAmount above; all three are stored and compared
     * on their own.
     */
    private BigDecimal refundAmt;


    /**
     * billDate is a String while billDateBegin and billDateEnd are Dates, so no conversion or
     * comparison between them happens here; the string format is whatever the caller wrote.
     */
    private String billDate;
    /**
     * Start of a Date pair with billDateEnd; unordered values are accepted.
     */
    private Date billDateBegin;
    private Date billDateEnd;
    /**
     * Integer code held and compared as-is.
     */
    private Integer changeOccupyState;

    /**
     * The proContract* group keeps a Long id, String number, name, type and source, and a
     * BigDecimal amount, each set separately with no lookup tying them together.
     */
    private Long proContractId;
    private String proContractNo;
    private String proContractName;
    private String proContractType;
    private String proContractSource;
    /**
     * BigDecimal, so its scale counts in equals and hashCode just like the other amounts.
     */
    private BigDecimal proContractAmount;

    /**
     * inspExecution, funcAccountId and funcAccountName are plain Strings; the account id and name
     * are not linked here.
     */
    private String inspExecution;
    private String funcAccountId;
    private String funcAccountName;

    /**
     * payConfId is a Long while unifyDeptId is a String.
     */
    private Long payConfId;
    private String unifyDeptId;

    /**
     * Long count, boxed so it can be null; no value is computed here from dates such as
     * shouldPayDate.
     */
    private Long overduedays;
    /**
     * BigDecimal amount distinct from refundAmt; the two are compared separately in equals.
     */
    private BigDecimal refundAmount;
    /**
     * 该结算单目前采购单节点应付比列
     */
    private BigDecimal nodePayRatio;

    /**
     * Single Long id with no list counterpart.
     */
    private Long refundId;

    /**
     * List forms of contractId and proContractId, held apart from the single values.
     */
    private List<Long> contractIds;
    private List<Long> proContractIds;
    /**
     * Single Long id with no list counterpart.
     */
    private Long orderPayItemId;

    private Long settleId;
    /**
     * List of payer ids, separate from payerId and payerIdNot declared near the top.
     */
    private List<Long> payerIds;
    /**本阶段 减免金额*/
    private BigDecimal reduceAmt;

    /**
     * Getters return the stored reference unchanged, so an unset field comes back as null; callers
     * unboxing a Long or Integer result must check for null first.
     */
    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    /**
     * Returns the same list object held in the field, so changes made through it change this
     * instance and its hashCode.
     */
    public List<Long> getShouldPayIds() {
        return this.shouldPayIds;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public List<String> getShouldPayNoList() {
        return this.shouldPayNoList;
    }

    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public Integer getShouldPayTypeNot() {
        return this.shouldPayTypeNot;
    }

    public List<Integer> getShouldPayTypeNotList() {
        return this.shouldPayTypeNotList;
    }

    public Integer getObjectType() {
        return this.objectType;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public List<Long> getObjectIds() {
        return this.objectIds;
    }

    public String getObjectNo() {
        return this.objectNo;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public BigDecimal getShouldPayAmount() {
        return this.shouldPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getPayingAmount() {
        return this.payingAmount;
    }

    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }

    public BigDecimal getOriginalAmount() {
        return this.originalAmount;
    }

    public Integer getShouldPayStatus() {
        return this.shouldPayStatus;
    }

    public List<Integer> getShouldPayStatusList() {
        return this.shouldPayStatusList;
    }

    public Integer getShouldPayStatusNot() {
        return this.shouldPayStatusNot;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result alters this object.
     */
    public Date getShouldPayDate() {
        return this.shouldPayDate;
    }

    public Date getShouldPayDateStart() {
        return this.shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return this.shouldPayDateEnd;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public Long getPayerIdNot() {
        return this.payerIdNot;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public Long getPayeeIdNot() {
        return this.payeeIdNot;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public Long getCreateOrgId() {
        return this.createOrgId;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    public Long getCreateCompanyId() {
        return this.createCompanyId;
    }

    public String getCreateCompanyName() {
        return this.createCompanyName;
    }

    public Long getCreateId() {
        return this.createId;
    }

    public String getCreateName() {
        return this.createName;
    }

    public String getCreateAccount() {
        return this.createAccount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getAgreementId() {
        return this.agreementId;
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public BigDecimal getPenalty() {
        return this.penalty;
    }

    public BigDecimal getPenaltyRatio() {
        return this.penaltyRatio;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Long getSaleVoucherId() {
        return this.saleVoucherId;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Integer> getShouldPayTypes() {
        return this.shouldPayTypes;
    }

    public List<Integer> getObjectTypes() {
        return this.objectTypes;
    }

    public List<String> getObjectNos() {
        return this.objectNos;
    }

    /**
     * Returns the plural-named status list, which is a different field from
     * getShouldPayStatusList.
     */
    public List<Integer> getShouldPayStatuss() {
        return this.shouldPayStatuss;
    }

    public BigDecimal getShouldPayAmountStart() {
        return this.shouldPayAmountStart;
    }

    public BigDecimal getShouldPayAmountEnd() {
        return this.shouldPayAmountEnd;
    }

    public List<Long> getPayeeIds() {
        return this.payeeIds;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getPenaltyShouldPayId() {
        return this.penaltyShouldPayId;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public BigDecimal getReturnAmount() {
        return this.returnAmount;
    }

    public String getBuyerNo() {
        return this.buyerNo;
    }

    public String getBuyerName() {
        return this.buyerName;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public Date getPayTimeStart() {
        return this.payTimeStart;
    }

    public Date getPayTimeEnd() {
        return this.payTimeEnd;
    }

    public BigDecimal getClaimAmt() {
        return this.claimAmt;
    }

    public BigDecimal getClaimAmtSelf() {
        return this.claimAmtSelf;
    }

    public Long getClaimId() {
        return this.claimId;
    }

    public List<String> getBuyerNoList() {
        return this.buyerNoList;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    public String getAcceptOrderCode() {
        return this.acceptOrderCode;
    }

    public Integer getReturned() {
        return this.returned;
    }

    public BigDecimal getLockAmount() {
        return this.lockAmount;
    }

    public List<Long> getInspectionIdList() {
        return this.inspectionIdList;
    }

    public List<Integer> getOrderTypeList() {
        return this.orderTypeList;
    }

    /**
     * Getters from here on read the field without a this. prefix; the result is the same stored
     * reference.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorDeptId() {
        return operatorDeptId;
    }

    public String getOperatorDeptName() {
        return operatorDeptName;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOrderOperStr() {
        return orderOperStr;
    }

    public String getOrderCodeStr() {
        return orderCodeStr;
    }

    /**
     * Returns the live Set; adding to it changes equality and the hash of this object.
     */
    public Set<Long> getOrderIdSets() {
        return orderIdSets;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
    }

    public String getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    public String getPurPlaceOrderId() {
        return purPlaceOrderId;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public List<Integer> getPayMethodList() {
        return payMethodList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getErpInspectionVoucherCode() {
        return erpInspectionVoucherCode;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public Integer getOrderTypeNot() {
        return orderTypeNot;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public String getFscBillOrderNo() {
        return fscBillOrderNo;
    }

    public String getFscBillOrderId() {
        return fscBillOrderId;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public Integer getNoSettlePlatform() {
        return noSettlePlatform;
    }

    public String getExpLineType() {
        return expLineType;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public Integer getIsAbleChange() {
        return isAbleChange;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    /**
     * Returns the String form of the bill date exactly as set; it is not derived from
     * billDateBegin or billDateEnd.
     */
    public String getBillDate() {
        return billDate;
    }

    public Date getBillDateBegin() {
        return billDateBegin;
    }

    public Date getBillDateEnd() {
        return billDateEnd;
    }

    public Integer getChangeOccupyState() {
        return changeOccupyState;
    }

    public Long getProContractId() {
        return proContractId;
    }

    public String getProContractNo() {
        return proContractNo;
    }

    public String getProContractName() {
        return proContractName;
    }

    public String getProContractType() {
        return proContractType;
    }

    public String getProContractSource() {
        return proContractSource;
    }

    public BigDecimal getProContractAmount() {
        return proContractAmount;
    }

    public String getInspExecution() {
        return inspExecution;
    }

    public String getFuncAccountId() {
        return funcAccountId;
    }

    public String getFuncAccountName() {
        return funcAccountName;
    }

    public Long getPayConfId() {
        return payConfId;
    }

    public String getUnifyDeptId() {
        return unifyDeptId;
    }

    /**
     * Returns a boxed Long; auto-unboxing a null result into a long throws NullPointerException.
     */
    public Long getOverduedays() {
        return overduedays;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns the stored ratio with whatever scale the caller gave it.
     */
    public BigDecimal getNodePayRatio() {
        return nodePayRatio;
    }

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getContractIds() {
        return contractIds;
    }

    public List<Long> getProContractIds() {
        return proContractIds;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getSettleId() {
        return settleId;
    }

    public List<Long> getPayerIds() {
        return payerIds;
    }

    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    /**
     * Setters store the argument as given, with no null check, copy, trimming or range check, so
     * null clears a field.
     */
    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * The list is kept by reference; later changes by the caller show through getShouldPayIds,
     * equals and hashCode.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayNoList(final List<String> shouldPayNoList) {
        this.shouldPayNoList = shouldPayNoList;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayTypeNot(final Integer shouldPayTypeNot) {
        this.shouldPayTypeNot = shouldPayTypeNot;
    }

    public void setShouldPayTypeNotList(final List<Integer> shouldPayTypeNotList) {
        this.shouldPayTypeNotList = shouldPayTypeNotList;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectIds(final List<Long> objectIds) {
        this.objectIds = objectIds;
    }

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Any BigDecimal is accepted, including negative values and any scale; the scale stays as
     * given and later affects equals.
     */
    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setOriginalAmount(final BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setShouldPayStatus(final Integer shouldPayStatus) {
        this.shouldPayStatus = shouldPayStatus;
    }

    public void setShouldPayStatusList(final List<Integer> shouldPayStatusList) {
        this.shouldPayStatusList = shouldPayStatusList;
    }

    public void setShouldPayStatusNot(final Integer shouldPayStatusNot) {
        this.shouldPayStatusNot = shouldPayStatusNot;
    }

    /**
     * Keeps the caller's Date object itself; to keep this instance independent of later changes,
     * pass a fresh Date.
     */
    public void setShouldPayDate(final Date shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    /**
     * Start and end setters are independent, so setting only one side of a pair is allowed.
     */
    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerIdNot(final Long payerIdNot) {
        this.payerIdNot = payerIdNot;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeIdNot(final Long payeeIdNot) {
        this.payeeIdNot = payeeIdNot;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateCompanyId(final Long createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setCreateCompanyName(final String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    public void setCreateAccount(final String createAccount) {
        this.createAccount = createAccount;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setAgreementId(final String agreementId) {
        this.agreementId = agreementId;
    }

    public void setAgreementNo(final String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setPenalty(final BigDecimal penalty) {
        this.penalty = penalty;
    }

    public void setPenaltyRatio(final BigDecimal penaltyRatio) {
        this.penaltyRatio = penaltyRatio;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setShouldPayTypes(final List<Integer> shouldPayTypes) {
        this.shouldPayTypes = shouldPayTypes;
    }

    public void setObjectTypes(final List<Integer> objectTypes) {
        this.objectTypes = objectTypes;
    }

    public void setObjectNos(final List<String> objectNos) {
        this.objectNos = objectNos;
    }

    public void setShouldPayStatuss(final List<Integer> shouldPayStatuss) {
        this.shouldPayStatuss = shouldPayStatuss;
    }

    /**
     * The amount range setters do not check that start is at most end; a reversed pair is stored
     * as given.
     */
    public void setShouldPayAmountStart(final BigDecimal shouldPayAmountStart) {
        this.shouldPayAmountStart = shouldPayAmountStart;
    }

    public void setShouldPayAmountEnd(final BigDecimal shouldPayAmountEnd) {
        this.shouldPayAmountEnd = shouldPayAmountEnd;
    }

    public void setPayeeIds(final List<Long> payeeIds) {
        this.payeeIds = payeeIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPenaltyShouldPayId(final Long penaltyShouldPayId) {
        this.penaltyShouldPayId = penaltyShouldPayId;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setReturnAmount(final BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setBuyerNo(final String buyerNo) {
        this.buyerNo = buyerNo;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimAmtSelf(final BigDecimal claimAmtSelf) {
        this.claimAmtSelf = claimAmtSelf;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setBuyerNoList(final List<String> buyerNoList) {
        this.buyerNoList = buyerNoList;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setReturned(final Integer returned) {
        this.returned = returned;
    }

    public void setLockAmount(final BigDecimal lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setInspectionIdList(final List<Long> inspectionIdList) {
        this.inspectionIdList = inspectionIdList;
    }

    public void setOrderTypeList(final List<Integer> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorDeptId(final String operatorDeptId) {
        this.operatorDeptId = operatorDeptId;
    }

    public void setOperatorDeptName(final String operatorDeptName) {
        this.operatorDeptName = operatorDeptName;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOrderOperStr(final String orderOperStr) {
        this.orderOperStr = orderOperStr;
    }

    public void setOrderCodeStr(final String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    /**
     * Stores the caller's Set by reference, so its own equality and ordering rules carry over to
     * this instance.
     */
    public void setOrderIdSets(final Set<Long> orderIdSets) {
        this.orderIdSets = orderIdSets;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setShouldPayItemNo(final String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setPurPlaceOrderName(final String purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    public void setPurPlaceOrderId(final String purPlaceOrderId) {
        this.purPlaceOrderId = purPlaceOrderId;
    }

    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setPayMethod(final Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodList(final List<Integer> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setErpInspectionVoucherCode(final String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setOrderTypeNot(final Integer orderTypeNot) {
        this.orderTypeNot = orderTypeNot;
    }

    public void setVersionId(final Integer versionId) {
        this.versionId = versionId;
    }

    public void setFscBillOrderNo(final String fscBillOrderNo) {
        this.fscBillOrderNo = fscBillOrderNo;
    }

    public void setFscBillOrderId(final String fscBillOrderId) {
        this.fscBillOrderId = fscBillOrderId;
    }

    public void setSettlePlatform(final Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setNoSettlePlatform(final Integer noSettlePlatform) {
        this.noSettlePlatform = noSettlePlatform;
    }

    public void setExpLineType(final String expLineType) {
        this.expLineType = expLineType;
    }

    public void setExpTypeCode(final String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public void setIsAbleChange(final Integer isAbleChange) {
        this.isAbleChange = isAbleChange;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * Takes a String, unlike setBillDateBegin and setBillDateEnd, which take Dates; no parsing is
     * done.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBillDateBegin(final Date billDateBegin) {
        this.billDateBegin = billDateBegin;
    }

    public void setBillDateEnd(final Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setChangeOccupyState(final Integer changeOccupyState) {
        this.changeOccupyState = changeOccupyState;
    }

    public void setProContractId(final Long proContractId) {
        this.proContractId = proContractId;
    }

    public void setProContractNo(final String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setProContractName(final String proContractName) {
        this.proContractName = proContractName;
    }

    public void setProContractType(final String proContractType) {
        this.proContractType = proContractType;
    }

    public void setProContractSource(final String proContractSource) {
        this.proContractSource = proContractSource;
    }

    public void setProContractAmount(final BigDecimal proContractAmount) {
        this.proContractAmount = proContractAmount;
    }

    public void setInspExecution(final String inspExecution) {
        this.inspExecution = inspExecution;
    }

    public void setFuncAccountId(final String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(final String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setPayConfId(final Long payConfId) {
        this.payConfId = payConfId;
    }

    public void setUnifyDeptId(final String unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setOverduedays(final Long overduedays) {
        this.overduedays = overduedays;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * The ratio is stored unchanged; no limit such as 0 to 1 is applied.
     */
    public void setNodePayRatio(final BigDecimal nodePayRatio) {
        this.nodePayRatio = nodePayRatio;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setContractIds(final List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setProContractIds(final List<Long> proContractIds) {
        this.proContractIds = proContractIds;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setSettleId(final Long settleId) {
        this.settleId = settleId;
    }

    public void setPayerIds(final List<Long> payerIds) {
        this.payerIds = payerIds;
    }

    /**
     * Last setter; like the others it only assigns the field.
     */
    public void setReduceAmt(final BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    /**
     * Compares every field through its getter in declaration order and returns false at the first
     * mismatch. A subclass that overrides a getter changes what equality sees, since the getter is
     * called rather than the field read directly.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance always equals itself without walking the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof FscShouldPayContractPO)) return false;
        final FscShouldPayContractPO other = (FscShouldPayContractPO) o;
        // Asks the other side whether it accepts this instance; a subclass that overrides canEqual
        // to demand its own type makes comparison fail in both directions, which keeps a.equals(b)
        // and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        // Null-safe per-field test: two nulls match, a null against a non-null mismatches,
        // otherwise the field's own equals decides. For example, shouldPayId null on both sides
        // passes on to the next field.
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        // List fields use List.equals, which compares elements in order, so [1, 2] and [2, 1] fail
        // here.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayNoList = this.getShouldPayNoList();
        final Object other$shouldPayNoList = other.getShouldPayNoList();
        if (this$shouldPayNoList == null ? other$shouldPayNoList != null : !this$shouldPayNoList.equals(other$shouldPayNoList))
            return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$shouldPayTypeNot = this.getShouldPayTypeNot();
        final Object other$shouldPayTypeNot = other.getShouldPayTypeNot();
        if (this$shouldPayTypeNot == null ? other$shouldPayTypeNot != null : !this$shouldPayTypeNot.equals(other$shouldPayTypeNot))
            return false;
        final Object this$shouldPayTypeNotList = this.getShouldPayTypeNotList();
        final Object other$shouldPayTypeNotList = other.getShouldPayTypeNotList();
        if (this$shouldPayTypeNotList == null ? other$shouldPayTypeNotList != null : !this$shouldPayTypeNotList.equals(other$shouldPayTypeNotList))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId))
            return false;
        final Object this$objectIds = this.getObjectIds();
        final Object other$objectIds = other.getObjectIds();
        if (this$objectIds == null ? other$objectIds != null : !this$objectIds.equals(other$objectIds))
            return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        // BigDecimal.equals counts scale, so 100.0 against 100.00 returns false at this step even
        // though the numbers match; compareTo would treat them as equal, but it is not used here.
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$payingAmount = this.getPayingAmount();
        final Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount))
            return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$originalAmount = this.getOriginalAmount();
        final Object other$originalAmount = other.getOriginalAmount();
        if (this$originalAmount == null ? other$originalAmount != null : !this$originalAmount.equals(other$originalAmount))
            return false;
        final Object this$shouldPayStatus = this.getShouldPayStatus();
        final Object other$shouldPayStatus = other.getShouldPayStatus();
        if (this$shouldPayStatus == null ? other$shouldPayStatus != null : !this$shouldPayStatus.equals(other$shouldPayStatus))
            return false;
        final Object this$shouldPayStatusList = this.getShouldPayStatusList();
        final Object other$shouldPayStatusList = other.getShouldPayStatusList();
        if (this$shouldPayStatusList == null ? other$shouldPayStatusList != null : !this$shouldPayStatusList.equals(other$shouldPayStatusList))
            return false;
        final Object this$shouldPayStatusNot = this.getShouldPayStatusNot();
        final Object other$shouldPayStatusNot = other.getShouldPayStatusNot();
        if (this$shouldPayStatusNot == null ? other$shouldPayStatusNot != null : !this$shouldPayStatusNot.equals(other$shouldPayStatusNot))
            return false;
        final Object this$shouldPayDate = this.getShouldPayDate();
        final Object other$shouldPayDate = other.getShouldPayDate();
        // Date.equals compares the millisecond instant, so two Dates that differ by one
        // millisecond fail here.
        if (this$shouldPayDate == null ? other$shouldPayDate != null : !this$shouldPayDate.equals(other$shouldPayDate))
            return false;
        final Object this$shouldPayDateStart = this.getShouldPayDateStart();
        final Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null : !this$shouldPayDateStart.equals(other$shouldPayDateStart))
            return false;
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerIdNot = this.getPayerIdNot();
        final Object other$payerIdNot = other.getPayerIdNot();
        if (this$payerIdNot == null ? other$payerIdNot != null : !this$payerIdNot.equals(other$payerIdNot))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeIdNot = this.getPayeeIdNot();
        final Object other$payeeIdNot = other.getPayeeIdNot();
        if (this$payeeIdNot == null ? other$payeeIdNot != null : !this$payeeIdNot.equals(other$payeeIdNot))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$createCompanyId = this.getCreateCompanyId();
        final Object other$createCompanyId = other.getCreateCompanyId();
        if (this$createCompanyId == null ? other$createCompanyId != null : !this$createCompanyId.equals(other$createCompanyId))
            return false;
        final Object this$createCompanyName = this.getCreateCompanyName();
        final Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
            return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        final Object this$createAccount = this.getCreateAccount();
        final Object other$createAccount = other.getCreateAccount();
        if (this$createAccount == null ? other$createAccount != null : !this$createAccount.equals(other$createAccount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$agreementId = this.getAgreementId();
        final Object other$agreementId = other.getAgreementId();
        if (this$agreementId == null ? other$agreementId != null : !this$agreementId.equals(other$agreementId))
            return false;
        final Object this$agreementNo = this.getAgreementNo();
        final Object other$agreementNo = other.getAgreementNo();
        if (this$agreementNo == null ? other$agreementNo != null : !this$agreementNo.equals(other$agreementNo))
            return false;
        final Object this$penalty = this.getPenalty();
        final Object other$penalty = other.getPenalty();
        if (this$penalty == null ? other$penalty != null : !this$penalty.equals(other$penalty)) return false;
        final Object this$penaltyRatio = this.getPenaltyRatio();
        final Object other$penaltyRatio = other.getPenaltyRatio();
        if (this$penaltyRatio == null ? other$penaltyRatio != null : !this$penaltyRatio.equals(other$penaltyRatio))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$shouldPayTypes = this.getShouldPayTypes();
        final Object other$shouldPayTypes = other.getShouldPayTypes();
        if (this$shouldPayTypes == null ? other$shouldPayTypes != null : !this$shouldPayTypes.equals(other$shouldPayTypes))
            return false;
        final Object this$objectTypes = this.getObjectTypes();
        final Object other$objectTypes = other.getObjectTypes();
        if (this$objectTypes == null ? other$objectTypes != null : !this$objectTypes.equals(other$objectTypes))
            return false;
        final Object this$objectNos = this.getObjectNos();
        final Object other$objectNos = other.getObjectNos();
        if (this$objectNos == null ? other$objectNos != null : !this$objectNos.equals(other$objectNos))
            return false;
        final Object this$shouldPayStatuss = this.getShouldPayStatuss();
        final Object other$shouldPayStatuss = other.getShouldPayStatuss();
        if (this$shouldPayStatuss == null ? other$shouldPayStatuss != null : !this$shouldPayStatuss.equals(other$shouldPayStatuss))
            return false;
        final Object this$shouldPayAmountStart = this.getShouldPayAmountStart();
        final Object other$shouldPayAmountStart = other.getShouldPayAmountStart();
        if (this$shouldPayAmountStart == null ? other$shouldPayAmountStart != null : !this$shouldPayAmountStart.equals(other$shouldPayAmountStart))
            return false;
        final Object this$shouldPayAmountEnd = this.getShouldPayAmountEnd();
        final Object other$shouldPayAmountEnd = other.getShouldPayAmountEnd();
        if (this$shouldPayAmountEnd == null ? other$shouldPayAmountEnd != null : !this$shouldPayAmountEnd.equals(other$shouldPayAmountEnd))
            return false;
        final Object this$payeeIds = this.getPayeeIds();
        final Object other$payeeIds = other.getPayeeIds();
        if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$penaltyShouldPayId = this.getPenaltyShouldPayId();
        final Object other$penaltyShouldPayId = other.getPenaltyShouldPayId();
        if (this$penaltyShouldPayId == null ? other$penaltyShouldPayId != null : !this$penaltyShouldPayId.equals(other$penaltyShouldPayId))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo))
            return false;
        final Object this$returnAmount = this.getReturnAmount();
        final Object other$returnAmount = other.getReturnAmount();
        if (this$returnAmount == null ? other$returnAmount != null : !this$returnAmount.equals(other$returnAmount))
            return false;
        final Object this$buyerNo = this.getBuyerNo();
        final Object other$buyerNo = other.getBuyerNo();
        if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$claimAmtSelf = this.getClaimAmtSelf();
        final Object other$claimAmtSelf = other.getClaimAmtSelf();
        if (this$claimAmtSelf == null ? other$claimAmtSelf != null : !this$claimAmtSelf.equals(other$claimAmtSelf))
            return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$buyerNoList = this.getBuyerNoList();
        final Object other$buyerNoList = other.getBuyerNoList();
        if (this$buyerNoList == null ? other$buyerNoList != null : !this$buyerNoList.equals(other$buyerNoList))
            return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
        final Object this$returned = this.getReturned();
        final Object other$returned = other.getReturned();
        if (this$returned == null ? other$returned != null : !this$returned.equals(other$returned)) return false;
        final Object this$lockAmount = this.getLockAmount();
        final Object other$lockAmount = other.getLockAmount();
        if (this$lockAmount == null ? other$lockAmount != null : !this$lockAmount.equals(other$lockAmount))
            return false;
        final Object this$inspectionIdList = this.getInspectionIdList();
        final Object other$inspectionIdList = other.getInspectionIdList();
        if (this$inspectionIdList == null ? other$inspectionIdList != null : !this$inspectionIdList.equals(other$inspectionIdList))
            return false;
        final Object this$orderTypeList = this.getOrderTypeList();
        final Object other$orderTypeList = other.getOrderTypeList();
        if (this$orderTypeList == null ? other$orderTypeList != null : !this$orderTypeList.equals(other$orderTypeList))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operatorDeptId = this.getOperatorDeptId();
        final Object other$operatorDeptId = other.getOperatorDeptId();
        if (this$operatorDeptId == null ? other$operatorDeptId != null : !this$operatorDeptId.equals(other$operatorDeptId))
            return false;
        final Object this$operatorDeptName = this.getOperatorDeptName();
        final Object other$operatorDeptName = other.getOperatorDeptName();
        if (this$operatorDeptName == null ? other$operatorDeptName != null : !this$operatorDeptName.equals(other$operatorDeptName))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$orderOperStr = this.getOrderOperStr();
        final Object other$orderOperStr = other.getOrderOperStr();
        if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$orderIdSets = this.getOrderIdSets();
        final Object other$orderIdSets = other.getOrderIdSets();
        // Set.equals ignores order, so {3, 7} against {7, 3} passes here, unlike the list fields.
        if (this$orderIdSets == null ? other$orderIdSets != null : !this$orderIdSets.equals(other$orderIdSets))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
            return false;
        final Object this$shouldPayItemNo = this.getShouldPayItemNo();
        final Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$purPlaceOrderId = this.getPurPlaceOrderId();
        final Object other$purPlaceOrderId = other.getPurPlaceOrderId();
        if (this$purPlaceOrderId == null ? other$purPlaceOrderId != null : !this$purPlaceOrderId.equals(other$purPlaceOrderId))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
            return false;
        final Object this$payMethodList = this.getPayMethodList();
        final Object other$payMethodList = other.getPayMethodList();
        if (this$payMethodList == null ? other$payMethodList != null : !this$payMethodList.equals(other$payMethodList))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$orderTypeNot = this.getOrderTypeNot();
        final Object other$orderTypeNot = other.getOrderTypeNot();
        if (this$orderTypeNot == null ? other$orderTypeNot != null : !this$orderTypeNot.equals(other$orderTypeNot))
            return false;
        final Object this$versionId = this.getVersionId();
        final Object other$versionId = other.getVersionId();
        if (this$versionId == null ? other$versionId != null : !this$versionId.equals(other$versionId))
            return false;
        final Object this$fscBillOrderNo = this.getFscBillOrderNo();
        final Object other$fscBillOrderNo = other.getFscBillOrderNo();
        if (this$fscBillOrderNo == null ? other$fscBillOrderNo != null : !this$fscBillOrderNo.equals(other$fscBillOrderNo))
            return false;
        final Object this$fscBillOrderId = this.getFscBillOrderId();
        final Object other$fscBillOrderId = other.getFscBillOrderId();
        if (this$fscBillOrderId == null ? other$fscBillOrderId != null : !this$fscBillOrderId.equals(other$fscBillOrderId))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$noSettlePlatform = this.getNoSettlePlatform();
        final Object other$noSettlePlatform = other.getNoSettlePlatform();
        if (this$noSettlePlatform == null ? other$noSettlePlatform != null : !this$noSettlePlatform.equals(other$noSettlePlatform))
            return false;
        final Object this$expLineType = this.getExpLineType();
        final Object other$expLineType = other.getExpLineType();
        if (this$expLineType == null ? other$expLineType != null : !this$expLineType.equals(other$expLineType))
            return false;
        final Object this$expTypeCode = this.getExpTypeCode();
        final Object other$expTypeCode = other.getExpTypeCode();
        if (this$expTypeCode == null ? other$expTypeCode != null : !this$expTypeCode.equals(other$expTypeCode))
            return false;
        final Object this$isAbleChange = this.getIsAbleChange();
        final Object other$isAbleChange = other.getIsAbleChange();
        if (this$isAbleChange == null ? other$isAbleChange != null : !this$isAbleChange.equals(other$isAbleChange))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // billDate is compared as text, so two strings naming the same day in different formats
        // fail here.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate))
            return false;
        final Object this$billDateBegin = this.getBillDateBegin();
        final Object other$billDateBegin = other.getBillDateBegin();
        if (this$billDateBegin == null ? other$billDateBegin != null : !this$billDateBegin.equals(other$billDateBegin))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        final Object this$changeOccupyState = this.getChangeOccupyState();
        final Object other$changeOccupyState = other.getChangeOccupyState();
        if (this$changeOccupyState == null ? other$changeOccupyState != null : !this$changeOccupyState.equals(other$changeOccupyState))
            return false;
        final Object this$proContractId = this.getProContractId();
        final Object other$proContractId = other.getProContractId();
        if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId))
            return false;
        final Object this$proContractNo = this.getProContractNo();
        final Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo))
            return false;
        final Object this$proContractName = this.getProContractName();
        final Object other$proContractName = other.getProContractName();
        if (this$proContractName == null ? other$proContractName != null : !this$proContractName.equals(other$proContractName))
            return false;
        final Object this$proContractType = this.getProContractType();
        final Object other$proContractType = other.getProContractType();
        if (this$proContractType == null ? other$proContractType != null : !this$proContractType.equals(other$proContractType))
            return false;
        final Object this$proContractSource = this.getProContractSource();
        final Object other$proContractSource = other.getProContractSource();
        if (this$proContractSource == null ? other$proContractSource != null : !this$proContractSource.equals(other$proContractSource))
            return false;
        final Object this$proContractAmount = this.getProContractAmount();
        final Object other$proContractAmount = other.getProContractAmount();
        if (this$proContractAmount == null ? other$proContractAmount != null : !this$proContractAmount.equals(other$proContractAmount))
            return false;
        final Object this$inspExecution = this.getInspExecution();
        final Object other$inspExecution = other.getInspExecution();
        if (this$inspExecution == null ? other$inspExecution != null : !this$inspExecution.equals(other$inspExecution))
            return false;
        final Object this$funcAccountId = this.getFuncAccountId();
        final Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        final Object this$funcAccountName = this.getFuncAccountName();
        final Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        final Object this$payConfId = this.getPayConfId();
        final Object other$payConfId = other.getPayConfId();
        if (this$payConfId == null ? other$payConfId != null : !this$payConfId.equals(other$payConfId))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$overduedays = this.getOverduedays();
        final Object other$overduedays = other.getOverduedays();
        if (this$overduedays == null ? other$overduedays != null : !this$overduedays.equals(other$overduedays))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$nodePayRatio = this.getNodePayRatio();
        final Object other$nodePayRatio = other.getNodePayRatio();
        // The ratio follows the same scale rule as the amounts: 0.5 and 0.50 are unequal.
        if (this$nodePayRatio == null ? other$nodePayRatio != null : !this$nodePayRatio.equals(other$nodePayRatio))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$contractIds = this.getContractIds();
        final Object other$contractIds = other.getContractIds();
        if (this$contractIds == null ? other$contractIds != null : !this$contractIds.equals(other$contractIds))
            return false;
        final Object this$proContractIds = this.getProContractIds();
        final Object other$proContractIds = other.getProContractIds();
        if (this$proContractIds == null ? other$proContractIds != null : !this$proContractIds.equals(other$proContractIds))
            return false;
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        final Object this$settleId = this.getSettleId();
        final Object other$settleId = other.getSettleId();
        if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
        final Object this$payerIds = this.getPayerIds();
        final Object other$payerIds = other.getPayerIds();
        if (this$payerIds == null ? other$payerIds != null : !this$payerIds.equals(other$payerIds)) return false;
        final Object this$reduceAmt = this.getReduceAmt();
        final Object other$reduceAmt = other.getReduceAmt();
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
            return false;
        // Reached only when every field matched, including fields that are null on both sides.
        return true;
    }

    /**
     * Lets equals stay symmetric with subclasses: any instance of this class or a subclass is
     * accepted unless the subclass overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscShouldPayContractPO;
    }

    /**
     * Combines every field, read through its getter in the same order as equals, so objects that
     * are equal under equals always get the same hash. Changing any field changes the hash, so an
     * instance must not be changed while it sits as a key in a HashMap or HashSet, or lookups will
     * miss it.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different totals.
        int PRIME = 59;
        int result = 1;
        final Object $shouldPayId = this.getShouldPayId();
        // A null field contributes 43. With everything null, the first step gives 1 * 59 + 43 =
        // 102 and the second gives 102 * 59 + 43 = 6061; the int arithmetic then wraps silently on
        // overflow, so a negative result is normal.
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        // List.hashCode depends on element order, matching the order-sensitive List.equals used in
        // equals.
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayNoList = this.getShouldPayNoList();
        result = result * PRIME + ($shouldPayNoList == null ? 43 : $shouldPayNoList.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $shouldPayTypeNot = this.getShouldPayTypeNot();
        result = result * PRIME + ($shouldPayTypeNot == null ? 43 : $shouldPayTypeNot.hashCode());
        final Object $shouldPayTypeNotList = this.getShouldPayTypeNotList();
        result = result * PRIME + ($shouldPayTypeNotList == null ? 43 : $shouldPayTypeNotList.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectIds = this.getObjectIds();
        result = result * PRIME + ($objectIds == null ? 43 : $objectIds.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        // BigDecimal.hashCode depends on scale as well as value, which stays consistent with
        // equals: 100.0 and 100.00 hash differently.
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $originalAmount = this.getOriginalAmount();
        result = result * PRIME + ($originalAmount == null ? 43 : $originalAmount.hashCode());
        final Object $shouldPayStatus = this.getShouldPayStatus();
        result = result * PRIME + ($shouldPayStatus == null ? 43 : $shouldPayStatus.hashCode());
        final Object $shouldPayStatusList = this.getShouldPayStatusList();
        result = result * PRIME + ($shouldPayStatusList == null ? 43 : $shouldPayStatusList.hashCode());
        final Object $shouldPayStatusNot = this.getShouldPayStatusNot();
        result = result * PRIME + ($shouldPayStatusNot == null ? 43 : $shouldPayStatusNot.hashCode());
        final Object $shouldPayDate = this.getShouldPayDate();
        // Date.hashCode comes from the millisecond value, so mutating a stored Date shifts this
        // instance's hash.
        result = result * PRIME + ($shouldPayDate == null ? 43 : $shouldPayDate.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerIdNot = this.getPayerIdNot();
        result = result * PRIME + ($payerIdNot == null ? 43 : $payerIdNot.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeIdNot = this.getPayeeIdNot();
        result = result * PRIME + ($payeeIdNot == null ? 43 : $payeeIdNot.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createCompanyId = this.getCreateCompanyId();
        result = result * PRIME + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
        final Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $createAccount = this.getCreateAccount();
        result = result * PRIME + ($createAccount == null ? 43 : $createAccount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $agreementId = this.getAgreementId();
        result = result * PRIME + ($agreementId == null ? 43 : $agreementId.hashCode());
        final Object $agreementNo = this.getAgreementNo();
        result = result * PRIME + ($agreementNo == null ? 43 : $agreementNo.hashCode());
        final Object $penalty = this.getPenalty();
        result = result * PRIME + ($penalty == null ? 43 : $penalty.hashCode());
        final Object $penaltyRatio = this.getPenaltyRatio();
        result = result * PRIME + ($penaltyRatio == null ? 43 : $penaltyRatio.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $shouldPayTypes = this.getShouldPayTypes();
        result = result * PRIME + ($shouldPayTypes == null ? 43 : $shouldPayTypes.hashCode());
        final Object $objectTypes = this.getObjectTypes();
        result = result * PRIME + ($objectTypes == null ? 43 : $objectTypes.hashCode());
        final Object $objectNos = this.getObjectNos();
        result = result * PRIME + ($objectNos == null ? 43 : $objectNos.hashCode());
        final Object $shouldPayStatuss = this.getShouldPayStatuss();
        result = result * PRIME + ($shouldPayStatuss == null ? 43 : $shouldPayStatuss.hashCode());
        final Object $shouldPayAmountStart = this.getShouldPayAmountStart();
        result = result * PRIME + ($shouldPayAmountStart == null ? 43 : $shouldPayAmountStart.hashCode());
        final Object $shouldPayAmountEnd = this.getShouldPayAmountEnd();
        result = result * PRIME + ($shouldPayAmountEnd == null ? 43 : $shouldPayAmountEnd.hashCode());
        final Object $payeeIds = this.getPayeeIds();
        result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $penaltyShouldPayId = this.getPenaltyShouldPayId();
        result = result * PRIME + ($penaltyShouldPayId == null ? 43 : $penaltyShouldPayId.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $returnAmount = this.getReturnAmount();
        result = result * PRIME + ($returnAmount == null ? 43 : $returnAmount.hashCode());
        final Object $buyerNo = this.getBuyerNo();
        result = result * PRIME + ($buyerNo == null ? 43 : $buyerNo.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimAmtSelf = this.getClaimAmtSelf();
        result = result * PRIME + ($claimAmtSelf == null ? 43 : $claimAmtSelf.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $buyerNoList = this.getBuyerNoList();
        result = result * PRIME + ($buyerNoList == null ? 43 : $buyerNoList.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        final Object $returned = this.getReturned();
        result = result * PRIME + ($returned == null ? 43 : $returned.hashCode());
        final Object $lockAmount = this.getLockAmount();
        result = result * PRIME + ($lockAmount == null ? 43 : $lockAmount.hashCode());
        final Object $inspectionIdList = this.getInspectionIdList();
        result = result * PRIME + ($inspectionIdList == null ? 43 : $inspectionIdList.hashCode());
        final Object $orderTypeList = this.getOrderTypeList();
        result = result * PRIME + ($orderTypeList == null ? 43 : $orderTypeList.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatorDeptId = this.getOperatorDeptId();
        result = result * PRIME + ($operatorDeptId == null ? 43 : $operatorDeptId.hashCode());
        final Object $operatorDeptName = this.getOperatorDeptName();
        result = result * PRIME + ($operatorDeptName == null ? 43 : $operatorDeptName.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $orderOperStr = this.getOrderOperStr();
        result = result * PRIME + ($orderOperStr == null ? 43 : $orderOperStr.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderIdSets = this.getOrderIdSets();
        // Set.hashCode is the sum of element hashes, so it does not depend on iteration order,
        // matching Set.equals.
        result = result * PRIME + ($orderIdSets == null ? 43 : $orderIdSets.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $purPlaceOrderId = this.getPurPlaceOrderId();
        result = result * PRIME + ($purPlaceOrderId == null ? 43 : $purPlaceOrderId.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payMethodList = this.getPayMethodList();
        result = result * PRIME + ($payMethodList == null ? 43 : $payMethodList.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $orderTypeNot = this.getOrderTypeNot();
        result = result * PRIME + ($orderTypeNot == null ? 43 : $orderTypeNot.hashCode());
        final Object $versionId = this.getVersionId();
        result = result * PRIME + ($versionId == null ? 43 : $versionId.hashCode());
        final Object $fscBillOrderNo = this.getFscBillOrderNo();
        result = result * PRIME + ($fscBillOrderNo == null ? 43 : $fscBillOrderNo.hashCode());
        final Object $fscBillOrderId = this.getFscBillOrderId();
        result = result * PRIME + ($fscBillOrderId == null ? 43 : $fscBillOrderId.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $noSettlePlatform = this.getNoSettlePlatform();
        result = result * PRIME + ($noSettlePlatform == null ? 43 : $noSettlePlatform.hashCode());
        final Object $expLineType = this.getExpLineType();
        result = result * PRIME + ($expLineType == null ? 43 : $expLineType.hashCode());
        final Object $expTypeCode = this.getExpTypeCode();
        result = result * PRIME + ($expTypeCode == null ? 43 : $expTypeCode.hashCode());
        final Object $isAbleChange = this.getIsAbleChange();
        result = result * PRIME + ($isAbleChange == null ? 43 : $isAbleChange.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $billDateBegin = this.getBillDateBegin();
        result = result * PRIME + ($billDateBegin == null ? 43 : $billDateBegin.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $changeOccupyState = this.getChangeOccupyState();
        result = result * PRIME + ($changeOccupyState == null ? 43 : $changeOccupyState.hashCode());
        final Object $proContractId = this.getProContractId();
        result = result * PRIME + ($proContractId == null ? 43 : $proContractId.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $proContractName = this.getProContractName();
        result = result * PRIME + ($proContractName == null ? 43 : $proContractName.hashCode());
        final Object $proContractType = this.getProContractType();
        result = result * PRIME + ($proContractType == null ? 43 : $proContractType.hashCode());
        final Object $proContractSource = this.getProContractSource();
        result = result * PRIME + ($proContractSource == null ? 43 : $proContractSource.hashCode());
        final Object $proContractAmount = this.getProContractAmount();
        result = result * PRIME + ($proContractAmount == null ? 43 : $proContractAmount.hashCode());
        final Object $inspExecution = this.getInspExecution();
        result = result * PRIME + ($inspExecution == null ? 43 : $inspExecution.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $payConfId = this.getPayConfId();
        result = result * PRIME + ($payConfId == null ? 43 : $payConfId.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $overduedays = this.getOverduedays();
        result = result * PRIME + ($overduedays == null ? 43 : $overduedays.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $nodePayRatio = this.getNodePayRatio();
        result = result * PRIME + ($nodePayRatio == null ? 43 : $nodePayRatio.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $contractIds = this.getContractIds();
        result = result * PRIME + ($contractIds == null ? 43 : $contractIds.hashCode());
        final Object $proContractIds = this.getProContractIds();
        result = result * PRIME + ($proContractIds == null ? 43 : $proContractIds.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        final Object $payerIds = this.getPayerIds();
        result = result * PRIME + ($payerIds == null ? 43 : $payerIds.hashCode());
        final Object $reduceAmt = this.getReduceAmt();
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        // The final value after folding in the last field, reduceAmt; adding a new field to the
        // class means adding it both here and in equals to keep the two consistent.
        return result;
    }

    /**
     * Builds a one-line text showing every field as name=value, in declaration order.
     */
    public String toString() {
        // Each value is turned into text by string concatenation: null prints as "null", lists and
        // sets print through their own toString, and Dates print through Date.toString in the
        // JVM's default time zone. BigDecimal.toString can use exponent notation, so new
        // BigDecimal("1E+3") prints as 1E+3 rather than 1000. Names and other text fields appear
        // in full, so the result can be long and includes every stored name.
        return "FscShouldPayContractPO(shouldPayId=" + this.getShouldPayId() + ", shouldPayIds=" + this.getShouldPayIds() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayNoList=" + this.getShouldPayNoList() + ", shouldPayType=" + this.getShouldPayType() + ", shouldPayTypeNot=" + this.getShouldPayTypeNot() + ", shouldPayTypeNotList=" + this.getShouldPayTypeNotList() + ", objectType=" + this.getObjectType() + ", objectId=" + this.getObjectId() + ", objectIds=" + this.getObjectIds() + ", objectNo=" + this.getObjectNo() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", payingAmount=" + this.getPayingAmount() + ", toPayAmount=" + this.getToPayAmount() + ", originalAmount=" + this.getOriginalAmount() + ", shouldPayStatus=" + this.getShouldPayStatus() + ", shouldPayStatusList=" + this.getShouldPayStatusList() + ", shouldPayStatusNot=" + this.getShouldPayStatusNot() + ", shouldPayDate=" + this.getShouldPayDate() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", payerId=" + this.getPayerId() + ", payerIdNot=" + this.getPayerIdNot() + ", payerName=" + this.getPayerName() + ", payeeId=" + this.getPayeeId() + ", payeeIdNot=" + this.getPayeeIdNot() + ", payeeName=" + this.getPayeeName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyId=" + this.getCreateCompanyId() + ", createCompanyName=" + this.getCreateCompanyName() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", createAccount=" + this.getCreateAccount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", agreementId=" + this.getAgreementId() + ", agreementNo=" + this.getAgreementNo() + ", penalty=" + this.getPenalty() + ", penaltyRatio=" + this.getPenaltyRatio() + ", payType=" + this.getPayType() + ", saleVoucherId=" + this.getSaleVoucherId() + ", orderBy=" + this.getOrderBy() + ", shouldPayTypes=" + this.getShouldPayTypes() + ", objectTypes=" + this.getObjectTypes() + ", objectNos=" + this.getObjectNos() + ", shouldPayStatuss=" + this.getShouldPayStatuss() + ", shouldPayAmountStart=" + this.getShouldPayAmountStart() + ", shouldPayAmountEnd=" + this.getShouldPayAmountEnd() + ", payeeIds=" + this.getPayeeIds() + ", fscOrderId=" + this.getFscOrderId() + ", penaltyShouldPayId=" + this.getPenaltyShouldPayId() + ", payAmount=" + this.getPayAmount() + ", fscOrderIds=" + this.getFscOrderIds() + ", invoiceNo=" + this.getInvoiceNo() + ", returnAmount=" + this.getReturnAmount() + ", buyerNo=" + this.getBuyerNo() + ", buyerName=" + this.getBuyerName() + ", orderType=" + this.getOrderType() + ", writeOffAmount=" + this.getWriteOffAmount() + ", payTime=" + this.getPayTime() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", claimAmt=" + this.getClaimAmt() + ", claimAmtSelf=" + this.getClaimAmtSelf() + ", claimId=" + this.getClaimId() + ", buyerNoList=" + this.getBuyerNoList() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", returned=" + this.getReturned() + ", lockAmount=" + this.getLockAmount() + ", inspectionIdList=" + this.getInspectionIdList() + ", orderTypeList=" + this.getOrderTypeList() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operatorDeptId=" + this.getOperatorDeptId() + ", operatorDeptName=" + this.getOperatorDeptName() + ", operationNo=" + this.getOperationNo() + ", operationName=" + this.getOperationName() + ", orderOperStr=" + this.getOrderOperStr() + ", orderCodeStr=" + this.getOrderCodeStr() + ", orderIdSets=" + this.getOrderIdSets() + ", orderCode=" + this.getOrderCode() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", purPlaceOrderId=" + this.getPurPlaceOrderId() + ", orderCreateTime=" + this.getOrderCreateTime() + ", payMethod=" + this.getPayMethod() + ", payMethodList=" + this.getPayMethodList() + ", orderNo=" + this.getOrderNo() + ", erpInspectionVoucherCode=" + this.getErpInspectionVoucherCode() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", orderTypeNot=" + this.getOrderTypeNot() + ", versionId=" + this.getVersionId() + ", fscBillOrderNo=" + this.getFscBillOrderNo() + ", fscBillOrderId=" + this.getFscBillOrderId() + ", settlePlatform=" + this.getSettlePlatform() + ", noSettlePlatform=" + this.getNoSettlePlatform() + ", expLineType=" + this.getExpLineType() + ", expTypeCode=" + this.getExpTypeCode() + ", isAbleChange=" + this.getIsAbleChange() + ", refundAmt=" + this.getRefundAmt() + ", billDate=" + this.getBillDate() + ", billDateBegin=" + this.getBillDateBegin() + ", billDateEnd=" + this.getBillDateEnd() + ", changeOccupyState=" + this.getChangeOccupyState() + ", proContractId=" + this.getProContractId() + ", proContractNo=" + this.getProContractNo() + ", proContractName=" + this.getProContractName() + ", proContractType=" + this.getProContractType() + ", proContractSource=" + this.getProContractSource() + ", proContractAmount=" + this.getProContractAmount() + ", inspExecution=" + this.getInspExecution() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", payConfId=" + this.getPayConfId() + ", unifyDeptId=" + this.getUnifyDeptId() + ", overduedays=" + this.getOverduedays() + ", refundAmount=" + this.getRefundAmount() + ", nodePayRatio=" + this.getNodePayRatio() + ", refundId=" + this.getRefundId() + ", contractIds=" + this.getContractIds() + ", proContractIds=" + this.getProContractIds() + ", orderPayItemId=" + this.getOrderPayItemId() + ", settleId=" + this.getSettleId() + ", payerIds=" + this.getPayerIds() + ", reduceAmt=" + this.getReduceAmt() + ")";
    }
}
