/*
 * Holds the criteria of a paged invoice list query as a mutable bean on top of the inherited
 * paging fields: single values, id lists, start and end dates, sort text, and a further set of
 * refund, contract and status filters. Callers fill it through setters in any order and read it
 * back through getters. No method validates, defaults or links one field to another, so an unset
 * filter stays null. Value semantics come from the hand-written equals, hashCode and toString.
 * These cover the superclass plus the twenty-one fields declared before them, and none of the
 * fields declared after them.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * 发票列表分页查询入参
 */
public class FscComInvoiceListPageQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Fixes the serialization version identifier instead of letting the runtime derive one from
     * the class shape, so adding or removing fields does not by itself change it.
     */
    private static final long serialVersionUID = -8454269462599920456L;
    /**
     * The single-value and list forms of a filter are separate fields. Setting one never fills or
     * clears the other, so a caller may set both, and each is stored and compared on its own.
     */
    private Integer makeType; //开票类型
    private List<Integer> makeTypes; //开票类型
    private Integer receiveType; //收票类型
    private String fscOrderNo;
    private Long invoiceId; //发票主键
    private List<Long> invoiceIds; //发票主键
    private Long fscOrderId;
    private List<Long> fscOrderIds; //单据主键
    /**
     * Held as text, unlike the Long ids above, so matching on it in equals is exact string
     * equality, including case and surrounding spaces.
     */
    private String supplierId; //销方ID
    private String purchaserId;
    /**
     * Each start/end pair is two independent Date fields. Nothing here checks that the start
     * precedes the end or that both are set, so either may be null and a reversed range is stored
     * as given.
     */
    private Date billDateStart; //开票日期
    private Date billDateEnd; //开票日期
    private Date billTimeStart; //开票时间
    private Date billTimeEnd; //开票时间
    private Date signTimeStart; //签收时间
    private Date signTimeEnd; //签收时间
    private String invoiceType; //发票类型
    private Integer invoiceCategory;  //开票种类
    private String orderNo;
    @DocField(value = "外部订单编号")
    private String extOrderNo;
    /**
     * Free text with no check against any list of columns. It is stored and compared exactly as
     * given, so two requests whose sort text differs only in case or spacing are unequal.
     */
    private String orderBy;

    public Integer getMakeType() {
        return makeType;
    }

    public List<Integer> getMakeTypes() {
        return makeTypes;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public Date getBillDateStart() {
        return billDateStart;
    }

    public Date getBillDateEnd() {
        return billDateEnd;
    }

    public Date getBillTimeStart() {
        return billTimeStart;
    }

    public Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public Date getSignTimeStart() {
        return signTimeStart;
    }

    public Date getSignTimeEnd() {
        return signTimeEnd;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up in this
     * request, in its equals result and in its hashCode, which matters if the request is kept in a
     * hash-based collection.
     */
    public void setMakeTypes(List<Integer> makeTypes) {
        this.makeTypes = makeTypes;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Keeps the caller's Date object. Since Date is mutable, changing it after this call moves the
     * bound held here and changes this request's hash.
     */
    public void setBillDateStart(Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order. Inherited paging fields and the
        // fields declared after hashCode do not appear. A null value prints as the word null, for
        // example makeType=null, and lists print through their own toString, for example
        // makeTypes=[1, 2].
        return "FscComInvoiceListPageQueryBusiReqBO(makeType=" + this.getMakeType() + ", makeTypes=" + this.getMakeTypes() + ", receiveType=" + this.getReceiveType() + ", fscOrderNo=" + this.getFscOrderNo() + ", invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", orderBy=" + this.getOrderBy() + ")";
    }

    /**
     * Two requests are equal when the other object is of this class, both sides accept each other
     * through canEqual, the superclass equality holds, and each of the twenty-one fields from
     * makeType to orderBy matches. Fields from notInInvoiceIds onward are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceListPageQueryBusiReqBO)) return false;
        final FscComInvoiceListPageQueryBusiReqBO other = (FscComInvoiceListPageQueryBusiReqBO) o;
        // Asks the other side's canEqual as well. A subclass that overrides canEqual to demand its
        // own type therefore makes the comparison fail in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Defers to the superclass for the inherited fields before comparing its own, and stops
        // here if that check fails.
        if (!super.equals(o)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Each field follows the same rule: two nulls match, and one null against a value does
        // not. Otherwise the value's own equals decides. For the lists that means the same
        // elements in the same order, so [1, 2] and [2, 1] differ, and an empty list does not
        // match null.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$makeTypes = this.getMakeTypes();
        final Object other$makeTypes = other.getMakeTypes();
        if (this$makeTypes == null ? other$makeTypes != null : !this$makeTypes.equals(other$makeTypes)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        // Dates match only on the same instant to the millisecond. Two bounds on the same calendar
        // day but at different times are therefore unequal.
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        final Object this$billTimeStart = this.getBillTimeStart();
        final Object other$billTimeStart = other.getBillTimeStart();
        if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
            return false;
        final Object this$billTimeEnd = this.getBillTimeEnd();
        final Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        final Object this$signTimeStart = this.getSignTimeStart();
        final Object other$signTimeStart = other.getSignTimeStart();
        if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart))
            return false;
        final Object this$signTimeEnd = this.getSignTimeEnd();
        final Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when the superclass check and every one of the twenty-one field checks
        // passed.
        return true;
    }

    /**
     * Accepts any instance of this class, subclasses included. A subclass overriding this to
     * require its own type stops plain instances from equalling it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListPageQueryBusiReqBO;
    }

    /**
     * Folds the same twenty-one fields into the superclass hash, in the order that equals checks
     * them. At each step, result becomes result times 59 plus the field's hash, or plus 43 when
     * the field is null. For example, from a superclass hash h, makeType 2 gives h*59+2, while a
     * null makeType gives h*59+43. Int overflow wraps without error. Because the field set matches
     * equals, equal requests always get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash so that whatever the superclass folds in also counts
        // here.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $makeTypes = this.getMakeTypes();
        result = result * PRIME + ($makeTypes == null ? 43 : $makeTypes.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $billTimeStart = this.getBillTimeStart();
        result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        final Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        final Object $signTimeStart = this.getSignTimeStart();
        result = result * PRIME + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        final Object $signTimeEnd = this.getSignTimeEnd();
        result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**发票Id*/
    private List<Long> notInInvoiceIds;

    /**
     * This field and the ones declared below it are plain stored values with getters and setters
     * only. None takes part in equals, hashCode or toString, so two requests that differ only in
     * these fields are equal and hash alike.
     */
    private Long refundId;

    private Long refundRelationId;

    /**
     * Kept apart from the single refundId above. Setting either leaves the other unchanged, and
     * nothing here requires them to agree.
     */
    private List<Long> refundIds;

    private Integer refundFlag;

    private String invoiceNo;

    private Long qryRefundId;

    private Integer qryFlag;

    private List<Long> exportRefundRelationIds;

    private List<Long> haveInvoiceIds;

    private Integer refundType;

    private List<Long> qryRedRefundIds;

    private List<Long> hyfFscOrderIds;

    /**合同Id*/
    private Long contractId;

    private Integer refundInvoiceType;

    /**状态*/
    private List<Integer>  statusList;

    /**
     * Sets none of the fields declared here, so each starts null and a fresh request carries none
     * of these filters until a setter is called.
     */
    public FscComInvoiceListPageQueryBusiReqBO() {
    }

    public List<Long> getNotInInvoiceIds() {
        return notInInvoiceIds;
    }

    /**
     * Stores the caller's list as is, like the other list setters. Edits the caller makes to it
     * afterwards are visible through the getter.
     */
    public void setNotInInvoiceIds(List<Long> notInInvoiceIds) {
        this.notInInvoiceIds = notInInvoiceIds;
    }

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public Long getRefundRelationId() {
        return refundRelationId;
    }

    public void setRefundRelationId(Long refundRelationId) {
        this.refundRelationId = refundRelationId;
    }

    public List<Long> getRefundIds() {
        return refundIds;
    }

    public void setRefundIds(List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Long getQryRefundId() {
        return qryRefundId;
    }

    public void setQryRefundId(Long qryRefundId) {
        this.qryRefundId = qryRefundId;
    }

    public Integer getQryFlag() {
        return qryFlag;
    }

    public void setQryFlag(Integer qryFlag) {
        this.qryFlag = qryFlag;
    }

    public List<Long> getExportRefundRelationIds() {
        return exportRefundRelationIds;
    }

    public void setExportRefundRelationIds(List<Long> exportRefundRelationIds) {
        this.exportRefundRelationIds = exportRefundRelationIds;
    }

    public List<Long> getHaveInvoiceIds() {
        return haveInvoiceIds;
    }

    public void setHaveInvoiceIds(List<Long> haveInvoiceIds) {
        this.haveInvoiceIds = haveInvoiceIds;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public List<Long> getQryRedRefundIds() {
        return qryRedRefundIds;
    }

    public void setQryRedRefundIds(List<Long> qryRedRefundIds) {
        this.qryRedRefundIds = qryRedRefundIds;
    }

    public List<Long> getHyfFscOrderIds() {
        return hyfFscOrderIds;
    }

    public void setHyfFscOrderIds(List<Long> hyfFscOrderIds) {
        this.hyfFscOrderIds = hyfFscOrderIds;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getRefundInvoiceType() {
        return refundInvoiceType;
    }

    public void setRefundInvoiceType(Integer refundInvoiceType) {
        this.refundInvoiceType = refundInvoiceType;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    /**
     * Keeps the caller's list without copying. An empty list and null are stored as different
     * values, and nothing here decides which of them a query treats as no filter.
     */
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }
}
