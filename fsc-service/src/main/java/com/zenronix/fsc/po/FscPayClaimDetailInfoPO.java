/*
 * Holds a flat set of nullable values: identifiers, names, codes, boxed numeric flags, two Date
 * bounds, two BigDecimal bounds, a string set, several id lists and two lists of
 * FscOrderRelationClaimPO. It has no behaviour beyond storing and returning them. Each setter
 * assigns its argument as is, and each getter returns the held reference, so collections and Dates
 * passed in stay shared with whoever passed them. equals, hashCode and toString each read every
 * instance field through its getter, in declaration order. Two instances are therefore equal only
 * when all values match, and changing any field changes the hash.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null.
 * Callers fill an instance through the setters in any order, since no field depends on another.
 */
public class FscPayClaimDetailInfoPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape.
     * Adding or removing fields does not by itself break reading older streams, but changing this
     * number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 829107180703961680L;
    /**
     * Integer fields are boxed, so "not set" stays null and differs from 0. In equals, null
     * matches only null, and in hashCode null adds 43 while Integer 0 adds 0.
     */
    private Integer orderType;
    private Integer tradeMode;
    private String detailNo;
    private String payOrderNo;
    /**
     * Long ids are boxed, like the Integer flags. An unset id is null rather than 0, and equals
     * compares them with Long.equals, so only the numeric value matters.
     */
    private Long payerId;
    private Long recvDeptId;
    private String recvDeptName;
    private Integer orderSource;
    private Integer sysSource;
    private Long handleDeptId;
    private String operationNo;
    private String objectNo;
    private String handleUserName;
    private Long handleUserId;
    private String customerName;
    private String claimCustomer;
    private String acceptCode;
    private String buyerNo;
    /**
     * buyerNo and buyerNoList are stored independently. Nothing here keeps the single value inside
     * the list or makes either one exclusive of the other.
     */
    private List<String> buyerNoList;
    private Long claimId;
    private String buyerName;
    private String orderNo;
    private String orderCode;
    /**
     * Date is mutable and is kept by reference, not copied. If a caller later changes the Date it
     * passed in, this object's state, equality and hash change with it.
     */
    private Date claimDateStar;
    /**
     * The bound is not checked against claimDateStar, so an end before the start, or either one
     * null, is stored as given.
     */
    private Date claimDateEnd;
    /**
     * Declared as a Set although named as a list. equals uses Set semantics, so element order
     * never matters, and duplicates are merged by whatever Set the caller supplies.
     */
    private Set<String> claimTypeList;
    /**
     * The single claimType string lives beside claimTypeList without any link. Setting one leaves
     * the other untouched.
     */
    private String claimType;
    private Long payeeId;
    private Integer status;
    private String operationName;
    private String operatorName;
    private String buyName;
    private Integer shouldPayType;
    private String tag;
    private Integer exShouldPayType;
    /**
     * BigDecimal.equals is scale-sensitive. If two instances differ only in that changedAmtBegin
     * is 1.0 in one and 1.00 in the other, they are not equal, and BigDecimal.hashCode also
     * differs for the two scales.
     */
    private BigDecimal changedAmtBegin;
    /**
     * No check ties this upper bound to changedAmtBegin. A reversed range or a single null bound
     * is kept as given.
     */
    private BigDecimal changedAmtEnd;
    private String fscOrderNo;
    private String qryTag;
    /**
     * List equality is order- and duplicate-sensitive. With notDetailIdList [1, 2] in one instance
     * and [2, 1] in another, equals returns false, and [1, 1] differs from [1].
     */
    private List<Long> notDetailIdList;
    /**
     * relationIds and extRelationIds are independent lists. The same id may appear in both, and
     * nothing here merges or deduplicates them.
     */
    private List<Long> relationIds;
    private List<Long> extRelationIds;
    /**
     * claimDetailIds and extClaimDetailIds follow the same pattern: two separate lists held by
     * reference and compared element by element in order.
     */
    private List<Long> claimDetailIds;
    private List<Long> extClaimDetailIds;
    /**
     * Elements are FscOrderRelationClaimPO. Equality, hashing and text of this list delegate to
     * that class's own equals, hashCode and toString for each element.
     */
    private List<FscOrderRelationClaimPO> chooseList;
    /**
     * extChooseList is a separate list of the same element type and takes no part in how
     * chooseList is handled.
     */
    private List<FscOrderRelationClaimPO> extChooseList;
    private String webSource;
    /**
     * refundSourceIdList is a list of ids, while refundShouldPayId is a single id. Both are stored
     * as given, with no relation enforced.
     */
    private List<Long> refundSourceIdList;
    private Long refundShouldPayId;
    private Long operationSupId;

    /**
     * Getters return the field directly, with no defaulting. An unset field yields null, and
     * callers must allow for that before unboxing.
     */
    public Integer getOrderType() {
        return this.orderType;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public String getDetailNo() {
        return this.detailNo;
    }

    public String getPayOrderNo() {
        return this.payOrderNo;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public Long getRecvDeptId() {
        return this.recvDeptId;
    }

    public String getRecvDeptName() {
        return this.recvDeptName;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public Integer getSysSource() {
        return this.sysSource;
    }

    public Long getHandleDeptId() {
        return this.handleDeptId;
    }

    public String getOperationNo() {
        return this.operationNo;
    }

    public String getObjectNo() {
        return this.objectNo;
    }

    public String getHandleUserName() {
        return this.handleUserName;
    }

    public Long getHandleUserId() {
        return this.handleUserId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getClaimCustomer() {
        return this.claimCustomer;
    }

    public String getAcceptCode() {
        return this.acceptCode;
    }

    public String getBuyerNo() {
        return this.buyerNo;
    }

    /**
     * Returns the same List instance that was stored. Adding to or removing from it changes this
     * object, including its equality and hash.
     */
    public List<String> getBuyerNoList() {
        return this.buyerNoList;
    }

    public Long getClaimId() {
        return this.claimId;
    }

    public String getBuyerName() {
        return this.buyerName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * claimDateStar.
     */
    public Date getClaimDateStar() {
        return this.claimDateStar;
    }

    public Date getClaimDateEnd() {
        return this.claimDateEnd;
    }

    /**
     * Returns the stored Set itself. Changes made through it are visible here and change the hash.
     */
    public Set<String> getClaimTypeList() {
        return this.claimTypeList;
    }

    public String getClaimType() {
        return this.claimType;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public String getTag() {
        return this.tag;
    }

    public Integer getExShouldPayType() {
        return this.exShouldPayType;
    }

    /**
     * BigDecimal is immutable, so the returned reference cannot change this object's value. Only
     * setChangedAmtBegin can.
     */
    public BigDecimal getChangedAmtBegin() {
        return this.changedAmtBegin;
    }

    public BigDecimal getChangedAmtEnd() {
        return this.changedAmtEnd;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getQryTag() {
        return this.qryTag;
    }

    public List<Long> getNotDetailIdList() {
        return this.notDetailIdList;
    }

    public List<Long> getRelationIds() {
        return this.relationIds;
    }

    public List<Long> getExtRelationIds() {
        return this.extRelationIds;
    }

    public List<Long> getClaimDetailIds() {
        return this.claimDetailIds;
    }

    public List<Long> getExtClaimDetailIds() {
        return this.extClaimDetailIds;
    }

    /**
     * Returns the live list of FscOrderRelationClaimPO. Both list changes and changes to its
     * elements' own state show up in equals, hashCode and toString.
     */
    public List<FscOrderRelationClaimPO> getChooseList() {
        return this.chooseList;
    }

    public List<FscOrderRelationClaimPO> getExtChooseList() {
        return this.extChooseList;
    }

    public String getWebSource() {
        return this.webSource;
    }

    public List<Long> getRefundSourceIdList() {
        return this.refundSourceIdList;
    }

    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    public Long getOperationSupId() {
        return this.operationSupId;
    }

    /**
     * Setters do no validation or conversion. Any value, including null, replaces the previous one
     * directly.
     */
    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setDetailNo(final String detailNo) {
        this.detailNo = detailNo;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setRecvDeptId(final Long recvDeptId) {
        this.recvDeptId = recvDeptId;
    }

    public void setRecvDeptName(final String recvDeptName) {
        this.recvDeptName = recvDeptName;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSysSource(final Integer sysSource) {
        this.sysSource = sysSource;
    }

    public void setHandleDeptId(final Long handleDeptId) {
        this.handleDeptId = handleDeptId;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setHandleUserId(final Long handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setClaimCustomer(final String claimCustomer) {
        this.claimCustomer = claimCustomer;
    }

    public void setAcceptCode(final String acceptCode) {
        this.acceptCode = acceptCode;
    }

    public void setBuyerNo(final String buyerNo) {
        this.buyerNo = buyerNo;
    }

    /**
     * Stores the caller's List reference rather than a copy, so the caller and this object share
     * it from then on.
     */
    public void setBuyerNoList(final List<String> buyerNoList) {
        this.buyerNoList = buyerNoList;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Keeps the caller's Date instance. Two objects given the same Date share it, and changing it
     * changes both.
     */
    public void setClaimDateStar(final Date claimDateStar) {
        this.claimDateStar = claimDateStar;
    }

    public void setClaimDateEnd(final Date claimDateEnd) {
        this.claimDateEnd = claimDateEnd;
    }

    /**
     * Any Set implementation is accepted. Its iteration order later shows in toString, while
     * equals ignores order.
     */
    public void setClaimTypeList(final Set<String> claimTypeList) {
        this.claimTypeList = claimTypeList;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setExShouldPayType(final Integer exShouldPayType) {
        this.exShouldPayType = exShouldPayType;
    }

    /**
     * The value keeps the scale the caller gave it, and that scale takes part in equality.
     */
    public void setChangedAmtBegin(final BigDecimal changedAmtBegin) {
        this.changedAmtBegin = changedAmtBegin;
    }

    public void setChangedAmtEnd(final BigDecimal changedAmtEnd) {
        this.changedAmtEnd = changedAmtEnd;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setQryTag(final String qryTag) {
        this.qryTag = qryTag;
    }

    /**
     * An empty list and null are different states here. equals treats [] and null as unequal, and
     * hashCode gives null 43 but an empty List 1.
     */
    public void setNotDetailIdList(final List<Long> notDetailIdList) {
        this.notDetailIdList = notDetailIdList;
    }

    public void setRelationIds(final List<Long> relationIds) {
        this.relationIds = relationIds;
    }

    public void setExtRelationIds(final List<Long> extRelationIds) {
        this.extRelationIds = extRelationIds;
    }

    public void setClaimDetailIds(final List<Long> claimDetailIds) {
        this.claimDetailIds = claimDetailIds;
    }

    public void setExtClaimDetailIds(final List<Long> extClaimDetailIds) {
        this.extClaimDetailIds = extClaimDetailIds;
    }

    /**
     * The list is kept by reference, so elements a caller adds afterwards become part of this
     * object.
     */
    public void setChooseList(final List<FscOrderRelationClaimPO> chooseList) {
        this.chooseList = chooseList;
    }

    public void setExtChooseList(final List<FscOrderRelationClaimPO> extChooseList) {
        this.extChooseList = extChooseList;
    }

    public void setWebSource(final String webSource) {
        this.webSource = webSource;
    }

    public void setRefundSourceIdList(final List<Long> refundSourceIdList) {
        this.refundSourceIdList = refundSourceIdList;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    /**
     * The last setter matches the last field. equals, hashCode and toString all end with
     * operationSupId as well.
     */
    public void setOperationSupId(final Long operationSupId) {
        this.operationSupId = operationSupId;
    }

    /**
     * Compares every instance field, in declaration order, through its getter. It returns at the
     * first mismatch, so which field differs first decides how many comparisons run.
     */
    @Override
    public boolean equals(final Object o) {
        // A reference to itself is equal at once, without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof FscPayClaimDetailInfoPO)) {
            return false;
        }
        FscPayClaimDetailInfoPO other = (FscPayClaimDetailInfoPO) o;
        // The argument's canEqual must also accept this object. A subclass that narrows canEqual
        // can then refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a)
        // in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is read into Object locals, so the comparison that follows calls the runtime
        // type's equals: Integer, Long, String, Date, BigDecimal, List or Set.
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        // This null-safe test passes when both values are null or when equals says they match. If
        // this orderType is null and the other is 5, it returns false, and null against null goes
        // on to the next field.
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        Object this$tradeMode = this.getTradeMode();
        Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) {
            return false;
        }
        Object this$detailNo = this.getDetailNo();
        Object other$detailNo = other.getDetailNo();
        if (this$detailNo == null ? other$detailNo != null : !this$detailNo.equals(other$detailNo)) {
            return false;
        }
        Object this$payOrderNo = this.getPayOrderNo();
        Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
            return false;
        }
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        Object this$recvDeptId = this.getRecvDeptId();
        Object other$recvDeptId = other.getRecvDeptId();
        if (this$recvDeptId == null ? other$recvDeptId != null : !this$recvDeptId.equals(other$recvDeptId)) {
            return false;
        }
        Object this$recvDeptName = this.getRecvDeptName();
        Object other$recvDeptName = other.getRecvDeptName();
        if (this$recvDeptName == null ? other$recvDeptName != null : !this$recvDeptName.equals(other$recvDeptName)) {
            return false;
        }
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        Object this$sysSource = this.getSysSource();
        Object other$sysSource = other.getSysSource();
        if (this$sysSource == null ? other$sysSource != null : !this$sysSource.equals(other$sysSource)) {
            return false;
        }
        Object this$handleDeptId = this.getHandleDeptId();
        Object other$handleDeptId = other.getHandleDeptId();
        if (this$handleDeptId == null ? other$handleDeptId != null : !this$handleDeptId.equals(other$handleDeptId)) {
            return false;
        }
        Object this$operationNo = this.getOperationNo();
        Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo)) {
            return false;
        }
        Object this$objectNo = this.getObjectNo();
        Object other$objectNo = other.getObjectNo();
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) {
            return false;
        }
        Object this$handleUserName = this.getHandleUserName();
        Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName)) {
            return false;
        }
        Object this$handleUserId = this.getHandleUserId();
        Object other$handleUserId = other.getHandleUserId();
        if (this$handleUserId == null ? other$handleUserId != null : !this$handleUserId.equals(other$handleUserId)) {
            return false;
        }
        Object this$customerName = this.getCustomerName();
        Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        Object this$claimCustomer = this.getClaimCustomer();
        Object other$claimCustomer = other.getClaimCustomer();
        if (this$claimCustomer == null ? other$claimCustomer != null : !this$claimCustomer.equals(other$claimCustomer)) {
            return false;
        }
        Object this$acceptCode = this.getAcceptCode();
        Object other$acceptCode = other.getAcceptCode();
        if (this$acceptCode == null ? other$acceptCode != null : !this$acceptCode.equals(other$acceptCode)) {
            return false;
        }
        Object this$buyerNo = this.getBuyerNo();
        Object other$buyerNo = other.getBuyerNo();
        if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) {
            return false;
        }
        // The List.equals contract makes this an element-wise, in-order comparison that works
        // across List implementations, so an ArrayList and a LinkedList holding the same strings
        // compare equal.
        Object this$buyerNoList = this.getBuyerNoList();
        Object other$buyerNoList = other.getBuyerNoList();
        if (this$buyerNoList == null ? other$buyerNoList != null : !this$buyerNoList.equals(other$buyerNoList)) {
            return false;
        }
        Object this$claimId = this.getClaimId();
        Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        Object this$buyerName = this.getBuyerName();
        Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) {
            return false;
        }
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        Object this$orderCode = this.getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        // Date.equals compares millisecond timestamps. Two Dates one millisecond apart are unequal
        // even if both print the same text.
        Object this$claimDateStar = this.getClaimDateStar();
        Object other$claimDateStar = other.getClaimDateStar();
        if (this$claimDateStar == null ? other$claimDateStar != null : !this$claimDateStar.equals(other$claimDateStar)) {
            return false;
        }
        Object this$claimDateEnd = this.getClaimDateEnd();
        Object other$claimDateEnd = other.getClaimDateEnd();
        if (this$claimDateEnd == null ? other$claimDateEnd != null : !this$claimDateEnd.equals(other$claimDateEnd)) {
            return false;
        }
        // Set.equals needs the same size and mutual containment. Sets {"A","B"} and {"B","A"} are
        // equal even if one is a HashSet and the other a TreeSet.
        Object this$claimTypeList = this.getClaimTypeList();
        Object other$claimTypeList = other.getClaimTypeList();
        if (this$claimTypeList == null ? other$claimTypeList != null : !this$claimTypeList.equals(other$claimTypeList)) {
            return false;
        }
        Object this$claimType = this.getClaimType();
        Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) {
            return false;
        }
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$operationName = this.getOperationName();
        Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            return false;
        }
        Object this$operatorName = this.getOperatorName();
        Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) {
            return false;
        }
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        Object this$shouldPayType = this.getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType)) {
            return false;
        }
        Object this$tag = this.getTag();
        Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            return false;
        }
        Object this$exShouldPayType = this.getExShouldPayType();
        Object other$exShouldPayType = other.getExShouldPayType();
        if (this$exShouldPayType == null ? other$exShouldPayType != null : !this$exShouldPayType.equals(other$exShouldPayType)) {
            return false;
        }
        // Uses BigDecimal.equals, not compareTo, so 10 and 10.00 fail this test although their
        // numeric values are the same.
        Object this$changedAmtBegin = this.getChangedAmtBegin();
        Object other$changedAmtBegin = other.getChangedAmtBegin();
        if (this$changedAmtBegin == null ? other$changedAmtBegin != null : !this$changedAmtBegin.equals(other$changedAmtBegin)) {
            return false;
        }
        Object this$changedAmtEnd = this.getChangedAmtEnd();
        Object other$changedAmtEnd = other.getChangedAmtEnd();
        if (this$changedAmtEnd == null ? other$changedAmtEnd != null : !this$changedAmtEnd.equals(other$changedAmtEnd)) {
            return false;
        }
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        Object this$qryTag = this.getQryTag();
        Object other$qryTag = other.getQryTag();
        if (this$qryTag == null ? other$qryTag != null : !this$qryTag.equals(other$qryTag)) {
            return false;
        }
        Object this$notDetailIdList = this.getNotDetailIdList();
        Object other$notDetailIdList = other.getNotDetailIdList();
        if (this$notDetailIdList == null ? other$notDetailIdList != null : !this$notDetailIdList.equals(other$notDetailIdList)) {
            return false;
        }
        Object this$relationIds = this.getRelationIds();
        Object other$relationIds = other.getRelationIds();
        if (this$relationIds == null ? other$relationIds != null : !this$relationIds.equals(other$relationIds)) {
            return false;
        }
        Object this$extRelationIds = this.getExtRelationIds();
        Object other$extRelationIds = other.getExtRelationIds();
        if (this$extRelationIds == null ? other$extRelationIds != null : !this$extRelationIds.equals(other$extRelationIds)) {
            return false;
        }
        Object this$claimDetailIds = this.getClaimDetailIds();
        Object other$claimDetailIds = other.getClaimDetailIds();
        if (this$claimDetailIds == null ? other$claimDetailIds != null : !this$claimDetailIds.equals(other$claimDetailIds)) {
            return false;
        }
        Object this$extClaimDetailIds = this.getExtClaimDetailIds();
        Object other$extClaimDetailIds = other.getExtClaimDetailIds();
        if (this$extClaimDetailIds == null ? other$extClaimDetailIds != null : !this$extClaimDetailIds.equals(other$extClaimDetailIds)) {
            return false;
        }
        // List.equals calls equals on each FscOrderRelationClaimPO pair in order, so the result
        // for this field depends on that class's equality.
        Object this$chooseList = this.getChooseList();
        Object other$chooseList = other.getChooseList();
        if (this$chooseList == null ? other$chooseList != null : !this$chooseList.equals(other$chooseList)) {
            return false;
        }
        Object this$extChooseList = this.getExtChooseList();
        Object other$extChooseList = other.getExtChooseList();
        if (this$extChooseList == null ? other$extChooseList != null : !this$extChooseList.equals(other$extChooseList)) {
            return false;
        }
        Object this$webSource = this.getWebSource();
        Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource)) {
            return false;
        }
        Object this$refundSourceIdList = this.getRefundSourceIdList();
        Object other$refundSourceIdList = other.getRefundSourceIdList();
        if (this$refundSourceIdList == null ? other$refundSourceIdList != null : !this$refundSourceIdList.equals(other$refundSourceIdList)) {
            return false;
        }
        Object this$refundShouldPayId = this.getRefundShouldPayId();
        Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId)) {
            return false;
        }
        Object this$operationSupId = this.getOperationSupId();
        Object other$operationSupId = other.getOperationSupId();
        if (this$operationSupId == null ? other$operationSupId != null : !this$operationSupId.equals(other$operationSupId)) {
            return false;
        }
        // Reached only when all fields matched, including all the nulls.
        return true;
    }

    /**
     * Part of the equality pair with equals. It accepts any FscPayClaimDetailInfoPO, including
     * subclasses, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimDetailInfoPO;
    }

    /**
     * Folds every field into one int with the same order and fields as equals, so instances that
     * are equal always get equal hashes. Because the fields are mutable, an instance changed after
     * being put in a HashSet or used as a HashMap key is no longer found under its new hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // The start value of 1 means that even with every field null, the result still mixes in 43
        // at each step instead of collapsing to 0.
        int result = 1;
        Object $orderType = this.getOrderType();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With orderType = 1, result becomes 1*59+1 = 60, and a null tradeMode then makes it
        // 60*59+43 = 3583.
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $tradeMode = this.getTradeMode();
        // The arithmetic is plain int, so after a few fields the product overflows and wraps
        // around silently. The hash may be negative, which is allowed.
        result = result * 59 + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        Object $detailNo = this.getDetailNo();
        result = result * 59 + ($detailNo == null ? 43 : $detailNo.hashCode());
        Object $payOrderNo = this.getPayOrderNo();
        result = result * 59 + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        Object $payerId = this.getPayerId();
        result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
        Object $recvDeptId = this.getRecvDeptId();
        result = result * 59 + ($recvDeptId == null ? 43 : $recvDeptId.hashCode());
        Object $recvDeptName = this.getRecvDeptName();
        result = result * 59 + ($recvDeptName == null ? 43 : $recvDeptName.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $sysSource = this.getSysSource();
        result = result * 59 + ($sysSource == null ? 43 : $sysSource.hashCode());
        Object $handleDeptId = this.getHandleDeptId();
        result = result * 59 + ($handleDeptId == null ? 43 : $handleDeptId.hashCode());
        Object $operationNo = this.getOperationNo();
        result = result * 59 + ($operationNo == null ? 43 : $operationNo.hashCode());
        Object $objectNo = this.getObjectNo();
        result = result * 59 + ($objectNo == null ? 43 : $objectNo.hashCode());
        Object $handleUserName = this.getHandleUserName();
        result = result * 59 + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        Object $handleUserId = this.getHandleUserId();
        result = result * 59 + ($handleUserId == null ? 43 : $handleUserId.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * 59 + ($customerName == null ? 43 : $customerName.hashCode());
        Object $claimCustomer = this.getClaimCustomer();
        result = result * 59 + ($claimCustomer == null ? 43 : $claimCustomer.hashCode());
        Object $acceptCode = this.getAcceptCode();
        result = result * 59 + ($acceptCode == null ? 43 : $acceptCode.hashCode());
        Object $buyerNo = this.getBuyerNo();
        result = result * 59 + ($buyerNo == null ? 43 : $buyerNo.hashCode());
        Object $buyerNoList = this.getBuyerNoList();
        // List.hashCode is order-dependent and built from element hashes, matching the
        // order-sensitive list comparison in equals.
        result = result * 59 + ($buyerNoList == null ? 43 : $buyerNoList.hashCode());
        Object $claimId = this.getClaimId();
        result = result * 59 + ($claimId == null ? 43 : $claimId.hashCode());
        Object $buyerName = this.getBuyerName();
        result = result * 59 + ($buyerName == null ? 43 : $buyerName.hashCode());
        Object $orderNo = this.getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $orderCode = this.getOrderCode();
        result = result * 59 + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $claimDateStar = this.getClaimDateStar();
        // Date.hashCode derives from the millisecond time, so it changes if the shared Date is
        // modified.
        result = result * 59 + ($claimDateStar == null ? 43 : $claimDateStar.hashCode());
        Object $claimDateEnd = this.getClaimDateEnd();
        result = result * 59 + ($claimDateEnd == null ? 43 : $claimDateEnd.hashCode());
        Object $claimTypeList = this.getClaimTypeList();
        // Set.hashCode is the sum of element hashes and ignores order, in line with Set equality.
        result = result * 59 + ($claimTypeList == null ? 43 : $claimTypeList.hashCode());
        Object $claimType = this.getClaimType();
        result = result * 59 + ($claimType == null ? 43 : $claimType.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $operationName = this.getOperationName();
        result = result * 59 + ($operationName == null ? 43 : $operationName.hashCode());
        Object $operatorName = this.getOperatorName();
        result = result * 59 + ($operatorName == null ? 43 : $operatorName.hashCode());
        Object $buyName = this.getBuyName();
        result = result * 59 + ($buyName == null ? 43 : $buyName.hashCode());
        Object $shouldPayType = this.getShouldPayType();
        result = result * 59 + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        Object $tag = this.getTag();
        result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
        Object $exShouldPayType = this.getExShouldPayType();
        result = result * 59 + ($exShouldPayType == null ? 43 : $exShouldPayType.hashCode());
        Object $changedAmtBegin = this.getChangedAmtBegin();
        // BigDecimal.hashCode depends on both unscaled value and scale, so 1.0 and 1.00 hash
        // differently, just as equals treats them.
        result = result * 59 + ($changedAmtBegin == null ? 43 : $changedAmtBegin.hashCode());
        Object $changedAmtEnd = this.getChangedAmtEnd();
        result = result * 59 + ($changedAmtEnd == null ? 43 : $changedAmtEnd.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $qryTag = this.getQryTag();
        result = result * 59 + ($qryTag == null ? 43 : $qryTag.hashCode());
        Object $notDetailIdList = this.getNotDetailIdList();
        result = result * 59 + ($notDetailIdList == null ? 43 : $notDetailIdList.hashCode());
        Object $relationIds = this.getRelationIds();
        result = result * 59 + ($relationIds == null ? 43 : $relationIds.hashCode());
        Object $extRelationIds = this.getExtRelationIds();
        result = result * 59 + ($extRelationIds == null ? 43 : $extRelationIds.hashCode());
        Object $claimDetailIds = this.getClaimDetailIds();
        result = result * 59 + ($claimDetailIds == null ? 43 : $claimDetailIds.hashCode());
        Object $extClaimDetailIds = this.getExtClaimDetailIds();
        result = result * 59 + ($extClaimDetailIds == null ? 43 : $extClaimDetailIds.hashCode());
        Object $chooseList = this.getChooseList();
        // The hash of the element list calls hashCode on each FscOrderRelationClaimPO, so it
        // depends on that class's hashing.
        result = result * 59 + ($chooseList == null ? 43 : $chooseList.hashCode());
        Object $extChooseList = this.getExtChooseList();
        result = result * 59 + ($extChooseList == null ? 43 : $extChooseList.hashCode());
        Object $webSource = this.getWebSource();
        result = result * 59 + ($webSource == null ? 43 : $webSource.hashCode());
        Object $refundSourceIdList = this.getRefundSourceIdList();
        result = result * 59 + ($refundSourceIdList == null ? 43 : $refundSourceIdList.hashCode());
        Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * 59 + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        Object $operationSupId = this.getOperationSupId();
        result = result * 59 + ($operationSupId == null ? 43 : $operationSupId.hashCode());
        // The final wrapped value is returned unchanged, with no extra mixing.
        return result;
    }

    /**
     * Builds one string listing every field by name, in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation writes null fields as "null". Lists and sets show through their own
        // toString, so a large chooseList expands each element's text and can make the string very
        // long.
        return "FscPayClaimDetailInfoPO(orderType=" + this.getOrderType() + ", tradeMode=" + this.getTradeMode() + ", detailNo=" + this.getDetailNo() + ", payOrderNo=" + this.getPayOrderNo() + ", payerId=" + this.getPayerId() + ", recvDeptId=" + this.getRecvDeptId() + ", recvDeptName=" + this.getRecvDeptName() + ", orderSource=" + this.getOrderSource() + ", sysSource=" + this.getSysSource() + ", handleDeptId=" + this.getHandleDeptId() + ", operationNo=" + this.getOperationNo() + ", objectNo=" + this.getObjectNo() + ", handleUserName=" + this.getHandleUserName() + ", handleUserId=" + this.getHandleUserId() + ", customerName=" + this.getCustomerName() + ", claimCustomer=" + this.getClaimCustomer() + ", acceptCode=" + this.getAcceptCode() + ", buyerNo=" + this.getBuyerNo() + ", buyerNoList=" + this.getBuyerNoList() + ", claimId=" + this.getClaimId() + ", buyerName=" + this.getBuyerName() + ", orderNo=" + this.getOrderNo() + ", orderCode=" + this.getOrderCode() + ", claimDateStar=" + this.getClaimDateStar() + ", claimDateEnd=" + this.getClaimDateEnd() + ", claimTypeList=" + this.getClaimTypeList() + ", claimType=" + this.getClaimType() + ", payeeId=" + this.getPayeeId() + ", status=" + this.getStatus() + ", operationName=" + this.getOperationName() + ", operatorName=" + this.getOperatorName() + ", buyName=" + this.getBuyName() + ", shouldPayType=" + this.getShouldPayType() + ", tag=" + this.getTag() + ", exShouldPayType=" + this.getExShouldPayType() + ", changedAmtBegin=" + this.getChangedAmtBegin() + ", changedAmtEnd=" + this.getChangedAmtEnd() + ", fscOrderNo=" + this.getFscOrderNo() + ", qryTag=" + this.getQryTag() + ", notDetailIdList=" + this.getNotDetailIdList() + ", relationIds=" + this.getRelationIds() + ", extRelationIds=" + this.getExtRelationIds() + ", claimDetailIds=" + this.getClaimDetailIds() + ", extClaimDetailIds=" + this.getExtClaimDetailIds() + ", chooseList=" + this.getChooseList() + ", extChooseList=" + this.getExtChooseList() + ", webSource=" + this.getWebSource() + ", refundSourceIdList=" + this.getRefundSourceIdList() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", operationSupId=" + this.getOperationSupId() + ")";
    }
}
