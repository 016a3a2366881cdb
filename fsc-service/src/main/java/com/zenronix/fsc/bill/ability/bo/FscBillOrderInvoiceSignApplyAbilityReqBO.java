/*
 * Defines the request object for signing for an invoice on a settlement order. It carries the
 * order id, the invoice comparison result, the invoice number and source, the applicant and
 * department, the write-off detail lists, the unified reimbursement identities and the
 * attachments. State is plain mutable fields with a getter and setter each, and no field is
 * validated here. Equality and hashing cover the base request fields through super and then every
 * field declared here, so two requests match only when all of them agree. The default "1" for
 * autoSignFlag is the only value set before a caller uses a setter.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import java.util.List;

public class FscBillOrderInvoiceSignApplyAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version: if instances are Java-serialized, changing this number makes streams
     * written with the old value fail to deserialize with InvalidClassException, even when the
     * fields are unchanged.
     */
    private static final long serialVersionUID = -3799669536360300957L;
    /**
     * 单据ID
     */
    private Long orderId;
    /**
     * 前置校验入参--核对结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * 入参--是否需要同步到优才自动进行后续审批，默认1---需要（传0时，不进行友才找标也不进行友才合同流程审批）
     */
    private String autoSignFlag = "1";
    /**
     * 入参--发票号
     */
    private String invoiceNo;
    /**
     * 入参--签收来源 1：商城 3：SRM
     */
    private String signSource;
    /**
     * 入参--部门编码
     */
    private String deptId;
    /**
     * 入参--部门名称
     */
    private String deptName;
    /**
     * 申请人编码
     */
    private String personId;
    /**
     * 申请人姓名
     */
    private String personName;

    /**
     * 入参--优才合同用户ID
     */
    private Long ycUserId;

    /**
     * 入参--发票含税总金额（废弃，将传入明细的采购核销数）
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> purWriteOffAmountList;

    /**
     * 入参--签收流水回写合同核销数明细列表
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    /**
     * 入参 -- 统一报账编码新增 收费充值
     */
    private Long unifyUserId;
    /**
     * These six fields, together with unifyUserId, hold matching id and name pairs for the unified
     * user, department and organisation, plus a company code. Nothing here keeps an id in step
     * with its name, so a caller that changes one must set the other.
     */
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;
    private String handlerUserId;
    /**
     * Boxed Integer, so an unset platform stays null and hashes as 43 rather than reading as 0.
     */
    private Integer settlePlatform;

    /**
     * 入参-- 附件列表
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 操作对象类型
     */
    private String busiCode;

    /**
     * Checks identity first, then type, then the symmetric canEqual test, then the base fields,
     * then each field in declaration order. It returns false at the first field that differs, and
     * true only if all of them match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignApplyAbilityReqBO)) return false;
        final FscBillOrderInvoiceSignApplyAbilityReqBO other = (FscBillOrderInvoiceSignApplyAbilityReqBO) o;
        // The check is called on the other object, so a subclass that overrides canEqual to accept
        // only its own type can refuse to equal a plain instance of this class. That keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // Passing o to the base equals makes the FscReqBaseBO fields part of equality, so two
        // requests with identical fields here still differ if their base fields differ.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null-safe comparison used for every field: two nulls count as equal, and null against a
        // value counts as unequal. For example, orderId null vs null passes, but null vs 7L
        // returns false here.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        final Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
            return false;
        // autoSignFlag starts as "1", so two new requests that never set it compare equal on it. A
        // request whose flag was set to null differs from one that kept the default.
        final Object this$autoSignFlag = this.getAutoSignFlag();
        final Object other$autoSignFlag = other.getAutoSignFlag();
        if (this$autoSignFlag == null ? other$autoSignFlag != null : !this$autoSignFlag.equals(other$autoSignFlag))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$signSource = this.getSignSource();
        final Object other$signSource = other.getSignSource();
        if (this$signSource == null ? other$signSource != null : !this$signSource.equals(other$signSource))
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
        // List fields compare through List.equals, which matches element by element in order. The
        // same elements in a different order make the requests unequal, and the element check
        // relies on the element type's own equals.
        final Object this$purWriteOffAmountList = this.getPurWriteOffAmountList();
        final Object other$purWriteOffAmountList = other.getPurWriteOffAmountList();
        if (this$purWriteOffAmountList == null ? other$purWriteOffAmountList != null : !this$purWriteOffAmountList.equals(other$purWriteOffAmountList))
            return false;
        final Object this$writeOffList = this.getWriteOffList();
        final Object other$writeOffList = other.getWriteOffList();
        if (this$writeOffList == null ? other$writeOffList != null : !this$writeOffList.equals(other$writeOffList))
            return false;
        final Object this$unifyUserId = this.getUnifyUserId();
        final Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        final Object this$unifyUserName = this.getUnifyUserName();
        final Object other$unifyUserName = other.getUnifyUserName();
        if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$unifyOrgId = this.getUnifyOrgId();
        final Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        final Object this$unifyOrgName = this.getUnifyOrgName();
        final Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        final Object this$unifyComCode = this.getUnifyComCode();
        final Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        final Object this$handlerUserId = this.getHandlerUserId();
        final Object other$handlerUserId = other.getHandlerUserId();
        if (this$handlerUserId == null ? other$handlerUserId != null : !this$handlerUserId.equals(other$handlerUserId))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        // Reaching this line means the base fields and every field declared in this class matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass can override it to narrow equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignApplyAbilityReqBO;
    }

    /**
     * Hashes the same fields that equals compares, in the same order, so equal requests always get
     * equal hash codes. Changing any field changes the hash, so a request must not be mutated
     * while it is a key in a HashMap or an element of a HashSet.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with the base hash so base fields also spread the result.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. For example, with
        // a seed of 0 and orderId 5L, the result is 0*59+5 = 5. If invoiceCmpResult is then null,
        // it becomes 5*59+43 = 338.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        final Object $autoSignFlag = this.getAutoSignFlag();
        result = result * PRIME + ($autoSignFlag == null ? 43 : $autoSignFlag.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $signSource = this.getSignSource();
        result = result * PRIME + ($signSource == null ? 43 : $signSource.hashCode());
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
        final Object $purWriteOffAmountList = this.getPurWriteOffAmountList();
        result = result * PRIME + ($purWriteOffAmountList == null ? 43 : $purWriteOffAmountList.hashCode());
        final Object $writeOffList = this.getWriteOffList();
        result = result * PRIME + ($writeOffList == null ? 43 : $writeOffList.hashCode());
        final Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        final Object $unifyUserName = this.getUnifyUserName();
        result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        final Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        final Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        final Object $handlerUserId = this.getHandlerUserId();
        result = result * PRIME + ($handlerUserId == null ? 43 : $handlerUserId.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        // int arithmetic wraps silently on overflow, which is harmless for a hash but means the
        // value can be negative.
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return this.invoiceCmpResult;
    }

    public String getAutoSignFlag() {
        return this.autoSignFlag;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getSignSource() {
        return this.signSource;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonName() {
        return this.personName;
    }

    public Long getYcUserId() {
        return this.ycUserId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this request and its equals and hashCode results.
     */
    public List<FscBillSendPurFscOrderToYCAbilityBO> getPurWriteOffAmountList() {
        return this.purWriteOffAmountList;
    }

    public List<FscBillSendPurFscOrderToYCAbilityBO> getWriteOffList() {
        return this.writeOffList;
    }

    public Long getUnifyUserId() {
        return this.unifyUserId;
    }

    public String getUnifyUserName() {
        return this.unifyUserName;
    }

    public Long getUnifyDeptId() {
        return this.unifyDeptId;
    }

    public String getUnifyDeptName() {
        return this.unifyDeptName;
    }

    public Long getUnifyOrgId() {
        return this.unifyOrgId;
    }

    public String getUnifyOrgName() {
        return this.unifyOrgName;
    }

    public String getUnifyComCode() {
        return this.unifyComCode;
    }

    public String getHandlerUserId() {
        return this.handlerUserId;
    }

    public Integer getSettlePlatform() {
        return this.settlePlatform;
    }

    public List<AttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceCmpResult(final InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    /**
     * Stores the value as given with no check, so setAutoSignFlag(null) replaces the default "1"
     * with null.
     */
    public void setAutoSignFlag(final String autoSignFlag) {
        this.autoSignFlag = autoSignFlag;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setSignSource(final String signSource) {
        this.signSource = signSource;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(final String personId) {
        this.personId = personId;
    }

    public void setPersonName(final String personName) {
        this.personName = personName;
    }

    public void setYcUserId(final Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller to that list show up in this
     * request.
     */
    public void setPurWriteOffAmountList(final List<FscBillSendPurFscOrderToYCAbilityBO> purWriteOffAmountList) {
        this.purWriteOffAmountList = purWriteOffAmountList;
    }

    public void setWriteOffList(final List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList) {
        this.writeOffList = writeOffList;
    }

    public void setUnifyUserId(final Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyUserName(final String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    public void setUnifyDeptId(final Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyDeptName(final String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyOrgId(final Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyOrgName(final String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(final String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setHandlerUserId(final String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setSettlePlatform(final Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    /**
     * Prints only the fields declared here; base class fields are left out. Lists and nested
     * objects appear through their own toString, and null values print as "null".
     */
    @Override
    public String toString() {
        return "FscBillOrderInvoiceSignApplyAbilityReqBO(orderId=" + this.getOrderId() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", autoSignFlag=" + this.getAutoSignFlag() + ", invoiceNo=" + this.getInvoiceNo() + ", signSource=" + this.getSignSource() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", purWriteOffAmountList=" + this.getPurWriteOffAmountList() + ", writeOffList=" + this.getWriteOffList() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", settlePlatform=" + this.getSettlePlatform() + ", attachmentList=" + this.getAttachmentList() + ", busiCode=" + this.getBusiCode() + ")";
    }
}
