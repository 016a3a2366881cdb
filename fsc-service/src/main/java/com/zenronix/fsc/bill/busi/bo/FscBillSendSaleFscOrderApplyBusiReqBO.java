/*
 * Request that carries the ids of settlement orders to send for application, the sale order's
 * department, applicant, buyer code and name, its processing source and the settlement item list.
 * All state sits in plain fields set through setters that store arguments without checks. Value
 * equality, hashing and the string form are written out over the ten declared fields, and all
 * three visit them in the same order. Any accessor not written here, such as those for
 * agentAccount, is generated by Lombok's @Data, which skips methods that already exist.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlFscOrderItemBO;

import java.util.List;

/**
 * @Class FscBillSendSaleFscOrderApplyBusiReqBO
 */
@Data
public class FscBillSendSaleFscOrderApplyBusiReqBO extends FscReqBaseBO {
    /**
     * Request for sending sale settlement orders for application, carrying the sale order's
     * department, applicant and buyer details.
     */
    private static final long serialVersionUID = -5321553538416774396L;
    /** 主键列表 **/
    private List<Long> fscOrderIds;
    /** 对应销售单部门Id **/
    private Long deptId;
    /** 对应销售单部门名称 **/
    private String deptName;
    /** 对应销售单申请人Id **/
    private Long personId;
    /** 对应销售单申请人姓名 **/
    private String personName;
    /** 对应销售单申请人员工id **/
    private Long ycUserId;
    /** 对应销售单采购方编码 **/
    private String buynerNo;

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it also changes
     * this request's equality and hash.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    /**
     * webSource, buynerName and settlFscOrderItemBOList are declared below the accessors. Field
     * order in the source does not affect them.
     */
    public Integer getWebSource() {
        return webSource;
    }

    public List<FscBillSettlFscOrderItemBO> getSettlFscOrderItemBOList() {
        return settlFscOrderItemBOList;
    }

    /**
     * No null or empty check is made, and a null list is stored as is; equals and hashCode both
     * handle null through their null branches.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    /**
     * Any Integer or null is accepted here, and nothing in this class limits its range.
     */
    public void setWebSource(Integer webSource) {
        this.webSource = webSource;
    }

    /**
     * The list is stored by reference, so later changes made by the caller are visible through
     * this request and alter its hash.
     */
    public void setSettlFscOrderItemBOList(List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList) {
        this.settlFscOrderItemBOList = settlFscOrderItemBOList;
    }

    /** 对应销售单采购方名称 **/
    private String buynerName;
    /** 对应销售单处理来源 **/
    private Integer webSource;
    /** 销售单结算单集合 **/
    List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList;

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so no fields need comparing.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscBillSendSaleFscOrderApplyBusiReqBO)) return false;
        final FscBillSendSaleFscOrderApplyBusiReqBO other = (FscBillSendSaleFscOrderApplyBusiReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // All ten fields take part in equality, in the same order as in hashCode. Inherited fields
        // are left out.
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Two nulls count as equal and null never equals a list; lists are compared element by
        // element in order, so ids [1, 2] and [2, 1] make the requests unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$personId = this.getPersonId();
        final Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$webSource = this.getWebSource();
        final Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource)) return false;
        final Object this$settlFscOrderItemBOList = this.getSettlFscOrderItemBOList();
        final Object other$settlFscOrderItemBOList = other.getSettlFscOrderItemBOList();
        if (this$settlFscOrderItemBOList == null ? other$settlFscOrderItemBOList != null : !this$settlFscOrderItemBOList.equals(other$settlFscOrderItemBOList))
            return false;
        // Reached only when every compared field matched; the first mismatch above returns false
        // at once.
        return true;
    }

    /**
     * Subclasses can override this to return false for plain instances of this class, so that a
     * parent and a child never compare equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderApplyBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Ten fields fold in at 59 per step, so int overflow is expected and harmless. Hash values
        // wrap around.
        final int PRIME = 59;
        // Each null field adds 43 instead of a hash; with fscOrderIds null the first step gives
        // 1*59+43 = 102, and a null deptId then gives 102*59+43 = 6061.
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        final Object $settlFscOrderItemBOList = this.getSettlFscOrderItemBOList();
        // The list's hash is built from its elements' hashes, so changing any settlement item
        // after this request is placed in a HashSet or used as a HashMap key breaks its lookup
        // there.
        result = result * PRIME + ($settlFscOrderItemBOList == null ? 43 : $settlFscOrderItemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, and both lists print every
        // element, so a long settlement item list makes a long string.
        return "FscBillSendSaleFscOrderApplyBusiReqBO(fscOrderIds=" + this.getFscOrderIds() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", webSource=" + this.getWebSource() + ", settlFscOrderItemBOList=" + this.getSettlFscOrderItemBOList() + ")";
    }

    /**
     * agentAccount is left out of equals, hashCode and toString, so two requests that differ only
     * in this field compare equal and print alike.
     */
    private String agentAccount;
}
