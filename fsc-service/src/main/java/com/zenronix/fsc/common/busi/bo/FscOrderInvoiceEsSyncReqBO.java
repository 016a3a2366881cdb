/*
 * Holds an invoice sync request's filter and payload fields on top of the paged base request, with
 * getters, setters, equals, hashCode and toString written out for its first sixteen fields.
 * Lombok's @Data fills in only the members that are not written out. The fields declared after
 * toString therefore get generated getters and setters but take no part in equals, hashCode or
 * toString. Equality runs super.equals and then checks each field in declaration order, and
 * hashCode folds the same sixteen fields over super.hashCode().
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Extends the paged base request, and equals and hashCode call super, so inherited page fields
 * also decide equality.
 */
@Data
public class FscOrderInvoiceEsSyncReqBO extends FscReqPageBaseBO {

    /**
     * Java serialization checks this fixed id, so changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1976795152900077665L;

    /**
     * 开票类型
     */
    private Integer makeType;

    /**
     * 接收类型
     */
    private Integer receiveType;

    /**
     * 结算单主键
     */
    private Long fscOrderId;

    /**
     * 结算单编号
     */
    private String fscOrderNo;
    /**
     * 发票表主键ID
     */
    private Long invoiceId;

    /**
     * 供应商编码
     */
    private String supplierId;

    /**
     * 采购方编码
     */
    private String purchaserId;

    /**
     * 开票日期
     */
    private Date billDate;
    /**
     * 录票日期
     */
    private Date billTime;

    /**
     * 签收日期
     */
    private Date signTime;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票类型
     */
    private Integer invoiceCategory;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单编号
     */
    private List<String> orderNoList;
    /**
     * 基本信息json字符串
     */
    private String objJson;
    /*
     * 税率
     */
    private String tax;

    /**
     * Returns true only when o is this class or a subclass whose canEqual accepts this,
     * super.equals agrees, and each of the sixteen fields is null on both sides or equal by its
     * own equals; a null o fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderInvoiceEsSyncReqBO)) {
            return false;
        }
        final FscOrderInvoiceEsSyncReqBO other = (FscOrderInvoiceEsSyncReqBO) o;
        // canEqual is asked of the other object, not of this one, so a subclass that overrides
        // canEqual to accept only its own type makes the comparison false from this side too,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Base-class fields are checked before the sixteen local ones; a mismatch there returns at
        // once.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Every field uses this null-safe test: both null counts as equal, exactly one null counts
        // as different, and otherwise the value's own equals decides, so Integer 1 against Integer
        // 1 passes.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Both sides are Long, so the comparison is by value; 5L against 5L is equal even when the
        // two objects are different instances.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        // java.util.Date equality is to the millisecond, so two dates on the same day with
        // different times are unequal.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) {
            return false;
        }
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        // billTime and signTime follow the same millisecond rule as billDate.
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) {
            return false;
        }
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) {
            return false;
        }
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        // invoiceCategory is an Integer while invoiceType is a String, so each is compared with
        // its own type's equals and the two never mix.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        // orderNoList is compared in order, so the same numbers in another order make two requests
        // unequal; orderNo is checked separately.
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList)) {
            return false;
        }
        final Object this$objJson = this.getObjJson();
        final Object other$objJson = other.getObjJson();
        // objJson is compared as raw text, so the same JSON with different key order or spacing
        // counts as different.
        if (this$objJson == null ? other$objJson != null : !this$objJson.equals(other$objJson)) {
            return false;
        }
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        // tax is a String, so "0.13" and "0.130" differ even if they mean the same rate.
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) {
            return false;
        }
        // Reached only when all sixteen checks pass; createTime, refundId, contractId and the
        // other later fields are never read here, so requests that differ only in those compare
        // equal.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass can override it to refuse
     * equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceEsSyncReqBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different totals.
        final int PRIME = 59;
        // Starts from super.hashCode() to match the super.equals check; each field then multiplies
        // by 59 and adds its hash, or 43 when null.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        // Field order must match equals only for readability; the formula runs in a fixed order,
        // so keep new fields in both places.
        result = result * PRIME + (($makeType == null) ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + (($receiveType == null) ? 43 : $receiveType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + (($fscOrderNo == null) ? 43 : $fscOrderNo.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + (($invoiceId == null) ? 43 : $invoiceId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + (($supplierId == null) ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + (($purchaserId == null) ? 43 : $purchaserId.hashCode());
        final Object $billDate = this.getBillDate();
        // Date.hashCode is built from the millisecond time, so two dates equal under equals always
        // hash the same.
        result = result * PRIME + (($billDate == null) ? 43 : $billDate.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + (($billTime == null) ? 43 : $billTime.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + (($signTime == null) ? 43 : $signTime.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + (($invoiceType == null) ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + (($invoiceCategory == null) ? 43 : $invoiceCategory.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        // Changing orderNoList or any Date after storing this object in a hash set changes its
        // hash and loses it there.
        result = result * PRIME + (($orderNoList == null) ? 43 : $orderNoList.hashCode());
        final Object $objJson = this.getObjJson();
        result = result * PRIME + (($objJson == null) ? 43 : $objJson.hashCode());
        final Object $tax = this.getTax();
        // This is the last field folded in, which keeps hashCode using exactly the fields equals
        // compares, so equal objects give equal hashes.
        result = result * PRIME + (($tax == null) ? 43 : $tax.hashCode());
        // The fields declared after toString never reach this total, so setting them leaves the
        // hash unchanged.
        return result;
    }

    /**
     * Getters read their field directly with no defaulting, so each returns null until its setter
     * has run.
     */
    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getPurchaserId() {
        return this.purchaserId;
    }

    /**
     * The stored Date is returned as is, and Date is mutable, so calling setTime on the result
     * changes this request's billDate, its equality and its hash.
     */
    public Date getBillDate() {
        return this.billDate;
    }

    public Date getBillTime() {
        return this.billTime;
    }

    public Date getSignTime() {
        return this.signTime;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * request and its hash.
     */
    public List<String> getOrderNoList() {
        return this.orderNoList;
    }

    public String getObjJson() {
        return this.objJson;
    }

    public String getTax() {
        return this.tax;
    }

    /**
     * Setters assign without checks; null is accepted and stored, and it counts as a real value in
     * equals and hashCode.
     */
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * The Date passed in is stored by reference, so later changes the caller makes to it show up
     * here.
     */
    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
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

    public void setOrderNoList(final List<String> orderNoList) {
        // Keeps the caller's list reference as it is, not a copy.
        this.orderNoList = orderNoList;
    }

    public void setObjJson(final String objJson) {
        this.objJson = objJson;
    }

    public void setTax(final String tax) {
        this.tax = tax;
    }

    /**
     * Builds the text through the getters, so null fields print as null, orderNoList prints in
     * List form such as [A, B], and objJson is printed in full; fields declared after this method
     * are left out.
     */
    @Override
    public String toString() {
        // Base paging fields are left out of this text, even though equals compares them, so two
        // unequal requests can print the same.
        return "FscOrderInvoiceEsSyncReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", invoiceId=" + this.getInvoiceId() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDate=" + this.getBillDate() + ", billTime=" + this.getBillTime() + ", signTime=" + this.getSignTime() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", orderNoList=" + this.getOrderNoList() + ", objJson=" + this.getObjJson() + ", tax=" + this.getTax() + ")";
    }

    //创建时间
    private Date createTime;

    /**
     * This field and every field below it are declared after the written-out methods, so they have
     * only Lombok-made getters and setters and never affect equals, hashCode or toString.
     */
    private List<String> extOrderNoList;

    private Long refundPayId;

    private Long refundId;

    /**
     * The single refundRelationId and the refundRelationIds list further down are separate fields,
     * and nothing in this class keeps them in step.
     */
    private Long refundRelationId;

    private String invoiceNo;

    //发票代码
    private String invoiceCode;

    /**
     * refundFlag is a boxed Integer, so an unset flag is null rather than 0.
     */
    private Integer refundFlag;

    /**
     * 入参--关联退款单ids
     */
    private List<Long> refundRelationIds;

    /**
     * preInvoiceId is separate from invoiceId, which equals compares; preInvoiceId does not take
     * part in equality.
     */
    private Long preInvoiceId;

    /**
     * 电子发票号码
     */
    private String fullElecNo;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 退货类型
     */
    private Integer refundType;
}
