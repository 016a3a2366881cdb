/*
 * Holds the filters and paging for an acceptance-order list query: sale and delivery order ids,
 * relation fields, a preset code with a tache code list, tab counts, order sources, a check state,
 * inspection id and number lists, an inspection creation time window and a supplier number.
 * Accessors, toString, equals, canEqual and hashCode are all written by hand over the same
 * twenty-one fields in declaration order. A field added later must therefore be added to each of
 * them, or two requests differing only in that field will compare and hash as equal. Every
 * reference is stored and returned as given, with no copying and no validation.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocTabQueryCountBO;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;
import java.util.List;

/**
 * Carries no Lombok annotations, so the methods below are the whole contract, and equality
 * includes FscReqBaseBO's state through super.equals and super.hashCode.
 */
public class FscUocQryAcceptOrderListReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; Java serialization refuses a stream written under a different
     * number.
     */
    private static final long serialVersionUID = -3053198000381314893L;


    //销售单号
    private String saleOrderId;

    //发货单号
    private String deliveryOrderId;

    /**
     * 主键
     */
    private String relId;

    /**
     * 对象ID
     * 注：验收单ID
     */
    private Long objId;

    /**
     * 对象类型
     * 1：验收单
     * 2：发货单
     * 3：销售单
     */
    private Integer objType;

    /**
     * 关系类型
     * 1、验收单与发货单
     * 2、发货单与销售单
     */
    private Integer relType;

    /**
     * 关系状态
     * 1、有效(默认)；0、失效
     */
    private Integer relStatus;

    //第几页
    private Integer pageNo;

    //一页多少条
    private Integer pageSize;

    /**
     * 流程编码
     */
    private String code = "951850387126652928";
    /**
     * 节点code集合
     */
    private List<String> tacheCodes;

    //模拟所选翻页
    private List<FscUocTabQueryCountBO> tabQueryCountBos;


    /**
     * Stored as given; an empty list and null are different values to equals.
     */
    private List<String> orderSourceList;

    /**
     * 出入库核对状态
     * 0 未校验
     * 1 已校验
     */
    private Integer checkState;

    /**
     * Inspection orders can be named by id here or by number in the next list; the class keeps
     * both as given and does not check that they agree.
     */
    private List<Long> inspOrderIdList;

    private List<String> inspOrderNoList;


    /**
     * A separate count from pageSize; it is carried and compared like every other field.
     */
    private Integer size;

    private List<String> relInfo;

    /**
     * Start of the inspection creation time window; nothing here checks that it comes before the
     * end value.
     */
    private Date inspectionCreateTimeEff;
    /**
     * End of the same window; either bound may be null on its own.
     */
    private Date inspectionCreateTimeExp;

    private String supNo;

    /**
     * Every getter returns the stored reference itself, and toString, equals and hashCode all read
     * fields through these getters, so a subclass that overrides a getter changes what those
     * methods see.
     */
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

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this request and its hash code.
     */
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

    public Integer getSize() {
        return size;
    }

    public List<String> getRelInfo() {
        return relInfo;
    }

    public Date getInspectionCreateTimeEff() {
        return inspectionCreateTimeEff;
    }

    public Date getInspectionCreateTimeExp() {
        return inspectionCreateTimeExp;
    }

    public String getSupNo() {
        return supNo;
    }

    /**
     * Setters take any value, including null, and store it without checks or copying.
     */
    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setDeliveryOrderId(final String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelStatus(final Integer relStatus) {
        this.relStatus = relStatus;
    }

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Replaces the preset code; null is accepted and then counts as an absent value in equals and
     * hashCode.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show through
     * this request.
     */
    public void setTacheCodes(final List<String> tacheCodes) {
        this.tacheCodes = tacheCodes;
    }

    public void setTabQueryCountBos(final List<FscUocTabQueryCountBO> tabQueryCountBos) {
        this.tabQueryCountBos = tabQueryCountBos;
    }

    public void setOrderSourceList(final List<String> orderSourceList) {
        this.orderSourceList = orderSourceList;
    }

    public void setCheckState(final Integer checkState) {
        this.checkState = checkState;
    }

    public void setInspOrderIdList(final List<Long> inspOrderIdList) {
        this.inspOrderIdList = inspOrderIdList;
    }

    public void setInspOrderNoList(final List<String> inspOrderNoList) {
        this.inspOrderNoList = inspOrderNoList;
    }

    public void setSize(final Integer size) {
        this.size = size;
    }

    public void setRelInfo(final List<String> relInfo) {
        this.relInfo = relInfo;
    }

    /**
     * Dates are stored by reference, so changing the passed Date object later moves this bound
     * too.
     */
    public void setInspectionCreateTimeEff(final Date inspectionCreateTimeEff) {
        this.inspectionCreateTimeEff = inspectionCreateTimeEff;
    }

    public void setInspectionCreateTimeExp(final Date inspectionCreateTimeExp) {
        this.inspectionCreateTimeExp = inspectionCreateTimeExp;
    }

    public void setSupNo(final String supNo) {
        this.supNo = supNo;
    }

    @Override
    public String toString() {
        // Prints the twenty-one fields in declaration order through their getters; unlike equals
        // and hashCode it leaves out FscReqBaseBO's state, and lists and dates print through their
        // own toString.
        return "FscUocQryAcceptOrderListReqBO(saleOrderId=" + this.getSaleOrderId() + ", deliveryOrderId=" + this.getDeliveryOrderId() + ", relId=" + this.getRelId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relStatus=" + this.getRelStatus() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", code=" + this.getCode() + ", tacheCodes=" + this.getTacheCodes() + ", tabQueryCountBos=" + this.getTabQueryCountBos() + ", orderSourceList=" + this.getOrderSourceList() + ", checkState=" + this.getCheckState() + ", inspOrderIdList=" + this.getInspOrderIdList() + ", inspOrderNoList=" + this.getInspOrderNoList() + ", size=" + this.getSize() + ", relInfo=" + this.getRelInfo() + ", inspectionCreateTimeEff=" + this.getInspectionCreateTimeEff() + ", inspectionCreateTimeExp=" + this.getInspectionCreateTimeExp() + ", supNo=" + this.getSupNo() + ")";
    }

    /**
     * Equality is decided in stages: identity, then type, then the canEqual handshake, then the
     * base class, then each field in turn. The method returns false at the first difference, so a
     * mismatch in an early field skips the later comparisons.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference returns true at once, before any getter is called.
        if (o == this) return true;
        // instanceof is false for null as well as for unrelated types, so equals(null) returns
        // false here.
        if (!(o instanceof FscUocQryAcceptOrderListReqBO)) return false;
        final FscUocQryAcceptOrderListReqBO other = (FscUocQryAcceptOrderListReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then makes a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Base-class fields are compared before any field of this class; if they differ, the
        // checks below never run.
        if (!super.equals(o)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        // The null-safe rule used for each field: two nulls are equal, null against a value is
        // not, and otherwise the value's own equals decides.
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$deliveryOrderId = this.getDeliveryOrderId();
        final Object other$deliveryOrderId = other.getDeliveryOrderId();
        if (this$deliveryOrderId == null ? other$deliveryOrderId != null : !this$deliveryOrderId.equals(other$deliveryOrderId))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStatus = this.getRelStatus();
        final Object other$relStatus = other.getRelStatus();
        if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // Because code has a preset value, two fresh requests pass this check unless one of them
        // had setCode called with something else.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$tacheCodes = this.getTacheCodes();
        final Object other$tacheCodes = other.getTacheCodes();
        // List equality is element by element in order, so ["a","b"] does not equal ["b","a"], and
        // an empty list does not equal null.
        if (this$tacheCodes == null ? other$tacheCodes != null : !this$tacheCodes.equals(other$tacheCodes))
            return false;
        final Object this$tabQueryCountBos = this.getTabQueryCountBos();
        final Object other$tabQueryCountBos = other.getTabQueryCountBos();
        if (this$tabQueryCountBos == null ? other$tabQueryCountBos != null : !this$tabQueryCountBos.equals(other$tabQueryCountBos))
            return false;
        final Object this$orderSourceList = this.getOrderSourceList();
        final Object other$orderSourceList = other.getOrderSourceList();
        if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
            return false;
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState))
            return false;
        final Object this$inspOrderIdList = this.getInspOrderIdList();
        final Object other$inspOrderIdList = other.getInspOrderIdList();
        if (this$inspOrderIdList == null ? other$inspOrderIdList != null : !this$inspOrderIdList.equals(other$inspOrderIdList))
            return false;
        final Object this$inspOrderNoList = this.getInspOrderNoList();
        final Object other$inspOrderNoList = other.getInspOrderNoList();
        if (this$inspOrderNoList == null ? other$inspOrderNoList != null : !this$inspOrderNoList.equals(other$inspOrderNoList))
            return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$relInfo = this.getRelInfo();
        final Object other$relInfo = other.getRelInfo();
        if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) return false;
        final Object this$inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        final Object other$inspectionCreateTimeEff = other.getInspectionCreateTimeEff();
        // Date equality compares millisecond values, so two separate Date objects for the same
        // instant are equal.
        if (this$inspectionCreateTimeEff == null ? other$inspectionCreateTimeEff != null : !this$inspectionCreateTimeEff.equals(other$inspectionCreateTimeEff))
            return false;
        final Object this$inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        final Object other$inspectionCreateTimeExp = other.getInspectionCreateTimeExp();
        if (this$inspectionCreateTimeExp == null ? other$inspectionCreateTimeExp != null : !this$inspectionCreateTimeExp.equals(other$inspectionCreateTimeExp))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        // Reached only when the base class and all twenty-one fields have matched.
        return true;
    }

    /**
     * Lets a subclass refuse equality with this class. A subclass that adds fields should override
     * it to require its own type; otherwise a base instance could equal a subclass instance that
     * carries extra state.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocQryAcceptOrderListReqBO;
    }

    /**
     * Hashes the same fields, in the same order, that equals compares, and seeds the hash from the
     * base class, so objects that are equal always get equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash.
        final int PRIME = 59;
        // Starting from super.hashCode matches equals, which also requires the base fields to
        // match.
        int result = super.hashCode();
        final Object $saleOrderId = this.getSaleOrderId();
        // A null field adds 43. For example, with a base hash of 1 and both saleOrderId and
        // deliveryOrderId null, the value is 1*59+43 = 102, then 102*59+43 = 6061. The int
        // arithmetic wraps on overflow without error.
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
        final Object $code = this.getCode();
        // The preset code usually adds the same amount to every request, so it rarely separates
        // two hashes.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $tacheCodes = this.getTacheCodes();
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
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $relInfo = this.getRelInfo();
        result = result * PRIME + ($relInfo == null ? 43 : $relInfo.hashCode());
        final Object $inspectionCreateTimeEff = this.getInspectionCreateTimeEff();
        result = result * PRIME + ($inspectionCreateTimeEff == null ? 43 : $inspectionCreateTimeEff.hashCode());
        final Object $inspectionCreateTimeExp = this.getInspectionCreateTimeExp();
        result = result * PRIME + ($inspectionCreateTimeExp == null ? 43 : $inspectionCreateTimeExp.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        // All twenty-one fields are folded in by this point.
        return result;
    }
}
