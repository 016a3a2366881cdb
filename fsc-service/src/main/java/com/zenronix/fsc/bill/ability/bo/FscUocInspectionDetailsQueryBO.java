/*
 * A paged query request carrying filters for a lookup of inspection details. The filters are order
 * source codes, a link state, link numbers and link type, an inspection-date window held as two
 * strings, order numbers to exclude, a single order number, a second-level unit id, and a tenant
 * id and name. It extends FscReqPageBaseBO, and its equals and hashCode fold in that parent's
 * result through super calls. Callers fill it through setters. equals, hashCode and toString all
 * read the fields through the getters rather than directly.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

/**
 * Mutable holder with no constructor logic and no validation; every field starts as null until a
 * setter is called.
 */
public class FscUocInspectionDetailsQueryBO extends FscReqPageBaseBO {

    /**
     * Under Java serialization this fixes the stream identity of the class; changing it makes
     * instances written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -9187219586007848790L;
    /**
     * 订单来源 约定:0 报账引入、1 手工新增、2 开票引入
     */
    private List<String> orderSourceList;
    /**
     * 关联状态：0：未关联，1：已关联
     */
    private Integer checkState;
    /**
     * 关联单号集合
     */
    private List<String> relInfoList;
    /**
     * 关联类型 数字类型
     */
    private Integer relType;
    /**
     * 验收日期
     */
    private String inspectionCreateTimeEff;
    /**
     * 验收日期
     */
    private String inspectionCreateTimeExp;
    /**
     * 排除的单号
     */
    private List<String> notPurNo;
    /**
     * 验收单单号 (采购单单号，订单编号)
     */
    private String purNo;
    /**
     * 二级单位Id
     */
    private Long secondOrgId;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * Checks run in a fixed order: identity, then type, then the symmetric canEqual hook, then the
     * inherited state, and then each field with a null-safe comparison. The first mismatch returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocInspectionDetailsQueryBO)) return false;
        final FscUocInspectionDetailsQueryBO other = (FscUocInspectionDetailsQueryBO) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual can
        // refuse a base instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // The inherited fields must match as well, so two requests with equal filters but
        // different parent state are not equal.
        if (!super.equals(o)) return false;
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        // List.equals is order-sensitive, so ["0","1"] and ["1","0"] make two requests unequal
        // even though they hold the same source codes.
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
            return false;
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        // Null and a value are never equal here: a checkState of null against one of 0 returns
        // false.
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState))
            return false;
        final Object this$relInfoList = this.getRelInfoList();
        final Object other$relInfoList = other.getRelInfoList();
        if (this$relInfoList == null ? other$relInfoList != null : !this$relInfoList.equals(other$relInfoList))
            return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType))
            return false;
        final Object this$inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        final Object other$inspectionCreateTimeEff = other.getInspectionCreateTimeEff();
        // The date bounds are compared as raw text, so two spellings of the same day count as
        // different.
        if (this$inspectionCreateTimeEff == null ? other$inspectionCreateTimeEff != null : !this$inspectionCreateTimeEff.equals(other$inspectionCreateTimeEff))
            return false;
        final Object this$inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        final Object other$inspectionCreateTimeExp = other.getInspectionCreateTimeExp();
        if (this$inspectionCreateTimeExp == null ? other$inspectionCreateTimeExp != null : !this$inspectionCreateTimeExp.equals(other$inspectionCreateTimeExp))
            return false;
        final Object this$notPurNo = this.getNotPurNo();
        final Object other$notPurNo = other.getNotPurNo();
        if (this$notPurNo == null ? other$notPurNo != null : !this$notPurNo.equals(other$notPurNo))
            return false;
        final Object this$purNo = this.getPurNo();
        final Object other$purNo = other.getPurNo();
        if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo))
            return false;
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds fields should override it to test for its own
     * type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocInspectionDetailsQueryBO;
    }

    /**
     * Starts from the parent's hash and, for each field in declaration order, multiplies the
     * running result by 59 and adds the field's hash, or 43 when the field is null. It uses the
     * same fields as equals, so equal objects hash alike. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderSourceList = this.getOrderSourceList();
        // The 43 for null keeps a null field apart from one whose hash is 0. With a parent hash of
        // h, a null orderSourceList gives h*59+43, while an empty list gives h*59+1.
        result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
        final Object $checkState = this.getCheckState();
        // An Integer hashes to its own value, so checkState 0 adds 0 but a null checkState adds
        // 43.
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        final Object $relInfoList = this.getRelInfoList();
        result = result * PRIME + ($relInfoList == null ? 43 : $relInfoList.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        result = result * PRIME + ($inspectionCreateTimeEff == null ? 43 : $inspectionCreateTimeEff.hashCode());
        final Object $inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        result = result * PRIME + ($inspectionCreateTimeExp == null ? 43 : $inspectionCreateTimeExp.hashCode());
        final Object $notPurNo = this.getNotPurNo();
        result = result * PRIME + ($notPurNo == null ? 43 : $notPurNo.hashCode());
        final Object $purNo = this.getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this request
     * and its hashCode.
     */
    public List<String> getOrderSourceList() {
        return this.orderSourceList;
    }

    public Integer getCheckState() {
        return this.checkState;
    }

    public List<String> getRelInfoList() {
        return this.relInfoList;
    }

    public Integer getRelType() {
        return this.relType;
    }

    public String getInspectionCreateTimeEff() {
        return this.inspectionCreateTimeEff;
    }

    public String getInspectionCreateTimeExp() {
        return this.inspectionCreateTimeExp;
    }

    /**
     * Same live reference as the other list getters.
     */
    public List<String> getNotPurNo() {
        return this.notPurNo;
    }

    public String getPurNo() {
        return this.purNo;
    }

    public Long getSecondOrgId() {
        return this.secondOrgId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the caller's list reference as is; null is accepted, and later edits to the list show
     * through here.
     */
    public void setOrderSourceList(final List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    public void setRelInfoList(final List<String> relInfoList) {
        this.relInfoList = relInfoList;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    /**
     * Kept as an unparsed string with no format check; this is the lower end of the
     * inspection-date window.
     */
    public void setInspectionCreateTimeEff(final String inspectionCreateTimeEff) {
        this.inspectionCreateTimeEff = inspectionCreateTimeEff;
    }

    /**
     * Upper end of the same window, also unchecked, and nothing here makes sure it is not before
     * the lower end.
     */
    public void setInspectionCreateTimeExp(final String inspectionCreateTimeExp) {
        this.inspectionCreateTimeExp = inspectionCreateTimeExp;
    }

    /**
     * Stores the exclusion list by reference, like the other list setters.
     */
    public void setNotPurNo(final List<String> notPurNo) {
        this.notPurNo = notPurNo;
    }

    public void setPurNo(final String purNo) {
        this.purNo = purNo;
    }

    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Lists the fields of this class only through their getters and does not call the parent's
     * toString, so inherited state is missing from the output. Nulls print as "null", and lists
     * use their own toString.
     */
    @Override
    public String toString() {
        return "FscUocInspectionDetailsQueryBO(orderSourceList=" + this.getOrderSourceList() + ", checkState=" + this.getCheckState() + ", relInfoList=" + this.getRelInfoList() + ", relType=" + this.getRelType() + ", inspectionCreateTimeEff=" + this.getInspectionCreateTimeEff() + ", inspectionCreateTimeExp=" + this.getInspectionCreateTimeExp() + ", notPurNo=" + this.getNotPurNo() + ", purNo=" + this.getPurNo() + ", secondOrgId=" + this.getSecondOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
