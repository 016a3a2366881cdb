/*
 * Holds the criteria for a paged invoice list query as a mutable bean with nineteen optional
 * fields. These include single ids beside id lists, three start/end time pairs and a sort string,
 * on top of whatever the paging base class carries. Callers fill it through setters and read it
 * back through getters, with no validation or defaulting, so any field may be null. equals and
 * hashCode both fold in the base-class result and then every field in one fixed order, so two
 * requests match only when the inherited state and all nineteen fields agree.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * @description: 通用发票列表查询请求参数
 */
public class FscComInvoiceListPageQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * A fixed serial version keeps the serialized identity of this request stable; changing it
     * makes instances serialized earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8454269462599920456L;

    // 上传方式
    private Integer makeType;

    // 物料类型
    private Integer receiveType;

    // 结算单编号
    private String fscOrderNo;

    // 发票id
    private Long invoiceId;

    // 发票id集合
    private List<Long> invoiceIds;

    // 结算单id
    private Long fscOrderId;

    // 结算单id集合
    private List<Long> fscOrderIds;

    // 供应商id
    private String supplierId;

    // 采购公司id
    private String purchaserId;

    // 开票日期起
    private Date billDateStart;

    // 开票日期止
    private Date billDateEnd;

    // 上传时间起
    private Date billTimeStart;

    // 上传时间止
    private Date billTimeEnd;

    // 签收时间起
    private Date signTimeStart;

    // 签收时间止
    private Date signTimeEnd;

    // 电子发票格式
    private String invoiceType;

    // 发票种类
    private Integer invoiceCategory;

    // 发票号码
    private String orderNo;

    // 排序属性
    private String orderBy;

    /**
     * Leaves every field null, since there are no defaults, so an unset filter and one set to null
     * look the same to equals and hashCode.
     */
    public FscComInvoiceListPageQueryBusiReqBO() {
    }

    /**
     * Compares field by field, null-safely, and stops at the first difference: two nulls count as
     * equal, while a null and a non-null never do.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceListPageQueryBusiReqBO)) return false;
        final FscComInvoiceListPageQueryBusiReqBO other = (FscComInvoiceListPageQueryBusiReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual will refuse a plain instance of this class from either side.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before any local field, so two requests with identical
        // filters but different base-class values, by whatever the parent compares, are unequal.
        if (!super.equals(o)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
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
        // The id lists are compared with List.equals, which for standard lists is element-wise and
        // order-sensitive, so [1, 2] and [2, 1] differ, and an empty list differs from null.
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
        // Date.equals compares millisecond instants, so two bounds on the same calendar day but at
        // different times of day are not equal.
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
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
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Exposed so subclasses can narrow equality; equals calls it on the other object, not on this
     * one, which is what makes the check work in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListPageQueryBusiReqBO;
    }

    /**
     * Starts from the parent hash and mixes in each field in the same order that equals checks
     * them, so equal objects always get equal hashes; int arithmetic wraps on overflow without
     * error.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result at each step and 43 is added in place of a null field.
        // Example: with a parent hash of 0, a makeType of 1 gives 0*59+1 = 1, then a null
        // receiveType gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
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
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    public Integer getMakeType() {
        return makeType;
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

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this request
     * and in its hashCode; mutating it while the request sits in a hash-based collection breaks
     * lookups.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Supplier and purchaser ids are Strings while invoice and order ids are Longs, so equals
     * treats them by String rules: "05" and "5" differ.
     */
    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    /**
     * Returns the mutable Date held by the field, so calling setTime on the result changes this
     * request's range bound.
     */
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

    public String getOrderBy() {
        return orderBy;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Keeps the caller's list reference as-is; null and empty are both accepted and stay distinct
     * for equals.
     */
    public void setInvoiceIds(final List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Nothing checks that a start bound precedes its matching end bound; each half of a pair is
     * stored on its own, and either may be null.
     */
    public void setBillDateStart(final Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(final Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(final Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(final Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(final Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(final Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The sort string is stored exactly as passed; nothing here restricts its content or checks it
     * against a set of names.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Prints every local field through its getter, with null shown as "null" and lists and dates
     * in their own toString forms; the inherited base-class fields are not included.
     */
    @Override
    public String toString() {
        return "FscComInvoiceListPageQueryBusiReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", fscOrderNo=" + this.getFscOrderNo() + ", invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
