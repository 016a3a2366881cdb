/*
 * Holds the filter criteria and paging values for a paged query, in a mutable bean that callers
 * fill through setters and read through getters. It extends FscReqPageBaseBO but keeps its own
 * page number and page size fields, and its overridden accessors take the place of the inherited
 * ones. Equality and hashing are value-based and cover the superclass state plus every field
 * declared here. The list fields are stored as passed in, so null, empty and populated lists are
 * all possible and are treated as distinct values. toString lists the fields declared here and
 * leaves out the superclass state.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;

import java.util.List;

/**
 * Mutable request bean with no checks: every setter accepts null, and no field is required by
 * anything in this class.
 */
public class FscUocInspectionDetailsListPageQueryReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version identifier; if instances are serialized, keeping this value
     * unchanged keeps older serialized forms readable after fields are added or removed.
     */
    private static final long serialVersionUID = -9187219586007848790L;

    /**
     * Identifiers here are kept as strings, so equality compares them exactly, without trimming or
     * case folding.
     */
    private String saleOrderId;

    private String deliveryOrderId;

    private String relId;

    /**
     * Held as a Long wrapper rather than a primitive, so "not set" (null) stays distinct from zero
     * in equals and hashCode.
     */
    private Long objId;

    private Integer objType;

    private Integer relType;

    private Integer relStatus;

    /**
     * Shadows the paging state of the superclass; the overridden getPageNo and setPageNo below
     * read and write only this field.
     */
    private Integer pageNo;

    private Integer pageSize;

    /**
     * Each list field is optional, and a null list and an empty list count as different values in
     * equals and hashCode.
     */
    private List<String> tacheCodes;

    /**
     * Equality of this list depends on how FscUocTabQueryCountBO implements equals and hashCode.
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    private List<String> orderSourceList;

    private Integer checkState;

    /**
     * 质检申请单id
     */
    private List<Long> inspOrderIdList;

    /**
     * Kept separately from inspOrderIdList; nothing in this class links the two lists or checks
     * that they line up.
     */
    private List<String> inspOrderNoList;

    private List<String> relInfo;

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public String getRelId() {
        return relId;
    }

    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Integer getRelType() {
        return relType;
    }

    public Integer getRelStatus() {
        return relStatus;
    }

    /**
     * Overrides the inherited getter, so any superclass code that calls getPageNo through dynamic
     * dispatch gets this class's field rather than inherited state.
     */
    @Override
    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * Same shadowing as getPageNo: a page size stored through inherited state is not visible here.
     */
    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    public List<String> getTacheCodes() {
        return tacheCodes;
    }

    public List<FscUocTabQueryCountBO> getTabQueryCountBos() {
        return tabQueryCountBos;
    }

    public List<String> getOrderSourceList() {
        return orderSourceList;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public List<Long> getInspOrderIdList() {
        return inspOrderIdList;
    }

    public List<String> getInspOrderNoList() {
        return inspOrderNoList;
    }

    public List<String> getRelInfo() {
        return relInfo;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRelStatus(Integer relStatus) {
        this.relStatus = relStatus;
    }

    /**
     * Writes only the local field, so inherited paging state is never updated by this setter.
     */
    @Override
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this request and in its hash.
     */
    public void setTacheCodes(List<String> tacheCodes) {
        this.tacheCodes = tacheCodes;
    }

    public void setTabQueryCountBos(List<FscUocTabQueryCountBO> tabQueryCountBos) {
        this.tabQueryCountBos = tabQueryCountBos;
    }

    public void setOrderSourceList(List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setInspOrderIdList(List<Long> inspOrderIdList) {
        this.inspOrderIdList = inspOrderIdList;
    }

    public void setInspOrderNoList(List<String> inspOrderNoList) {
        this.inspOrderNoList = inspOrderNoList;
    }

    public void setRelInfo(List<String> relInfo) {
        this.relInfo = relInfo;
    }

    /**
     * Value equality: the superclass part must match, and then every field declared here must
     * match, compared in declaration order with a return at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FscUocInspectionDetailsListPageQueryReqBO)) {
            return false;
        }
        final FscUocInspectionDetailsListPageQueryReqBO other = (FscUocInspectionDetailsListPageQueryReqBO) o;
        // Asks the other object whether it accepts this type, so a subclass that narrows canEqual
        // can't be equal to a plain instance; this keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Adds whatever state FscReqPageBaseBO compares; two requests that differ only in
        // inherited fields are unequal.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        // Null-safe comparison: two nulls match, a null and a non-null value never match, and
        // otherwise the field's own equals decides.
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId)) {
            return false;
        }
        final Object this$deliveryOrderId = this.getDeliveryOrderId();
        final Object other$deliveryOrderId = other.getDeliveryOrderId();
        if (this$deliveryOrderId == null ? other$deliveryOrderId != null : !this$deliveryOrderId.equals(other$deliveryOrderId)) {
            return false;
        }
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) {
            return false;
        }
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
            return false;
        }
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) {
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) {
            return false;
        }
        final Object this$relStatus = this.getRelStatus();
        final Object other$relStatus = other.getRelStatus();
        if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) {
            return false;
        }
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) {
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) {
            return false;
        }
        final Object this$tacheCodes = this.getTacheCodes();
        final Object other$tacheCodes = other.getTacheCodes();
        // List.equals compares element by element and in order, so ["A","B"] and ["B","A"] make
        // two requests unequal.
        if (this$tacheCodes == null ? other$tacheCodes != null : !this$tacheCodes.equals(other$tacheCodes)) {
            return false;
        }
        final Object this$tabQueryCountBos = this.getTabQueryCountBos();
        final Object other$tabQueryCountBos = other.getTabQueryCountBos();
        if (this$tabQueryCountBos == null ? other$tabQueryCountBos != null : !this$tabQueryCountBos.equals(other$tabQueryCountBos)) {
            return false;
        }
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList)) {
            return false;
        }
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState)) {
            return false;
        }
        final Object this$inspOrderIdList = this.getInspOrderIdList();
        final Object other$inspOrderIdList = other.getInspOrderIdList();
        // Long values in the list compare by value through Long.equals, not by identity.
        if (this$inspOrderIdList == null ? other$inspOrderIdList != null : !this$inspOrderIdList.equals(other$inspOrderIdList)) {
            return false;
        }
        final Object this$inspOrderNoList = this.getInspOrderNoList();
        final Object other$inspOrderNoList = other.getInspOrderNoList();
        if (this$inspOrderNoList == null ? other$inspOrderNoList != null : !this$inspOrderNoList.equals(other$inspOrderNoList)) {
            return false;
        }
        final Object this$relInfo = this.getRelInfo();
        final Object other$relInfo = other.getRelInfo();
        if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds fields should override it to return true only for
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocInspectionDetailsListPageQueryReqBO;
    }

    /**
     * Uses the same fields as equals and the superclass hash, so equal objects get equal hashes. A
     * mutable object used as a HashMap key or HashSet element is lost if a field changes after it
     * is inserted.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $saleOrderId = this.getSaleOrderId();
        // Each step multiplies by 59 and adds the field hash, or 43 when the field is null. For
        // example, if super.hashCode() were 1 and the first two fields were null: 1*59+43=102,
        // then 102*59+43=6061. Overflow wraps silently under int arithmetic.
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $deliveryOrderId = this.getDeliveryOrderId();
        result = result * PRIME + ($deliveryOrderId == null ? 43 : $deliveryOrderId.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStatus = this.getRelStatus();
        result = result * PRIME + ($relStatus == null ? 43 : $relStatus.hashCode());
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $tacheCodes = this.getTacheCodes();
        // List.hashCode is built from each element's hash and the order of the elements, so the
        // same codes in a different order usually give a different result.
        result = result * PRIME + ($tacheCodes == null ? 43 : $tacheCodes.hashCode());
        final Object $tabQueryCountBos = this.getTabQueryCountBos();
        result = result * PRIME + ($tabQueryCountBos == null ? 43 : $tabQueryCountBos.hashCode());
        final Object $orderSourceList = this.getOrderSourceList();
        result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $inspOrderIdList = this.getInspOrderIdList();
        result = result * PRIME + ($inspOrderIdList == null ? 43 : $inspOrderIdList.hashCode());
        final Object $inspOrderNoList = this.getInspOrderNoList();
        result = result * PRIME + ($inspOrderNoList == null ? 43 : $inspOrderNoList.hashCode());
        final Object $relInfo = this.getRelInfo();
        result = result * PRIME + ($relInfo == null ? 43 : $relInfo.hashCode());
        return result;
    }

    /**
     * The text starts with the class name and lists only the fields declared here, without calling
     * super.toString(). Null fields print as "null", and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "FscUocInspectionDetailsListPageQueryReqBO(saleOrderId=" + this.getSaleOrderId() + ", deliveryOrderId=" + this.getDeliveryOrderId() + ", relId=" + this.getRelId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relStatus=" + this.getRelStatus() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", tacheCodes=" + this.getTacheCodes() + ", tabQueryCountBos=" + this.getTabQueryCountBos() + ", orderSourceList=" + this.getOrderSourceList() + ", checkState=" + this.getCheckState() + ", inspOrderIdList=" + this.getInspOrderIdList() + ", inspOrderNoList=" + this.getInspOrderNoList() + ", relInfo=" + this.getRelInfo() + ")";
    }

}
