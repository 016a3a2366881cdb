/*
 * Holds the input for editing a pay bill on top of the fields inherited from FscReqBaseBO: the
 * bill's id and name, payment and settlement settings, pay item, attachment and draft lists, the
 * handler and their department and organisation, and change logs. It has no behaviour beyond
 * storing values: callers fill it through the setters and read it back through the getters, with
 * nothing checked or converted on the way. Equality, hashing and the text form are written out by
 * hand over the same 29 fields, in the same order. Because those methods exist, @Data generates
 * only the getters and setters for the two tenant fields declared at the end, and all three
 * hand-written methods leave those fields out.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;

import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
/**
 * 类描述：付款单修改入参BO
 */
@Data
public class FscPayBillUpdateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id, so Java serialization keeps matching stored or sent forms of this
     * class after a recompile. Change it only when old serialized data should be rejected, since a
     * mismatch makes deserialization fail.
     */
    private static final long serialVersionUID = -1406062917263961305L;

    /**
     * 保存或提交
     */
    private String saveOrSubmit;
    /**
     * 付款单ID
     */
    private Long fscOrderId;
    /**
     * 付款单名称
     */
    private String orderName;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 付款明细
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 附件信息
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 备注
     */
    private String remark;
    /**
     * 应付类型
     */
    private Integer shouldPayType;
    /**
     * 结算方式
     */
    private Integer settleType;
    /**
     * 应付方式
     */
    private Integer shouldPayMethod;
    /**
     * 付款日期
     */
    private Date payDate;
    /**
     * 是否设备采购
     */
    private Integer isEquipPurchase;
    /**
     * 对接结算平台标识
     */
    private Integer dockPaySettlePlatFormYn;
    /**
     * 经办人ID
     */
    private Long unifyUserId;
    /**
     * 经办人
     */
    private String unifyUserName;
    /**
     * 经办人部门ID
     */
    private Long unifyDeptId;
    /**
     * 经办人部门
     */
    private String unifyDeptName;
    /**
     * 经办人机构ID
     */
    private Long unifyOrgId;
    /**
     * 经办人机构
     */
    private String unifyOrgName;
    /**
     * 经办人机构编码
     */
    private String unifyComCode;
    /**
     * 经办人用户ID
     */
    private String handlerUserId;
    /**
     * 业务性质
     */
    private String unifyBusinessNature;

    /**
     * 草稿列表
     */
    private List<FscDraftAbilityBO> draftList;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 交易方式
     */
    private Integer tradeMode;

    /**
     * 支出福利类型
     */
    private String payWelfareType;

    /**
     * 支付方式
     */
    private Integer paymentMethod;

    /**
     * 修改日志
     */
    private List<FscXwgSaveLogBO> xwglLogs;

    /**
     * Returns the raw String as set. No default or allowed values are enforced here, so null means
     * the caller never set it.
     */
    public String getSaveOrSubmit() {
        return saveOrSubmit;
    }

    /**
     * May be null when the caller did not set it; nothing in this class requires an id before the
     * object is used.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * reference changes this request and its equals and hashCode results.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    /**
     * Returns the same list instance that was passed to setAttachmentList, or null if none was
     * set. An empty list and null are kept apart and are not equal in equals.
     */
    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this request's payDate as well.
     */
    public Date getPayDate() {
        return payDate;
    }

    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

    /**
     * Returned as the Integer that was set. No value range is checked in this class, and a null is
     * kept as null rather than read as zero or false.
     */
    public Integer getDockPaySettlePlatFormYn() {
        return dockPaySettlePlatFormYn;
    }

    public Long getUnifyUserId() {
        return unifyUserId;
    }

    public String getUnifyUserName() {
        return unifyUserName;
    }

    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public Long getUnifyOrgId() {
        return unifyOrgId;
    }

    public String getUnifyOrgName() {
        return unifyOrgName;
    }

    public String getUnifyComCode() {
        return unifyComCode;
    }

    /**
     * Unlike unifyUserId, which is a Long, this id is kept as a String, so the two are separate
     * values and are not cross-checked here.
     */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    public String getUnifyBusinessNature() {
        return unifyBusinessNature;
    }

    /**
     * Returns the stored draft list by reference, with the same sharing effect as the other list
     * getters.
     */
    public List<FscDraftAbilityBO> getDraftList() {
        return draftList;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public String getPayWelfareType() {
        return payWelfareType;
    }

    /**
     * Kept apart from payMethod: this one is an Integer and payMethod is a String. Both take part
     * in equals and hashCode on their own.
     */
    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the stored log list by reference. Its contents count in equals, hashCode and
     * toString, so a long log list makes those calls slower and the text longer.
     */
    public List<FscXwgSaveLogBO> getXwglLogs() {
        return xwglLogs;
    }

    /**
     * Stores the value as given, with no trimming or validation. The same holds for every setter
     * below.
     */
    public void setSaveOrSubmit(String saveOrSubmit) {
        this.saveOrSubmit = saveOrSubmit;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in this request.
     */
    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Stores the caller's Date instance. Changing that instance afterwards also changes the value
     * held here.
     */
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public void setIsEquipPurchase(Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setDockPaySettlePlatFormYn(Integer dockPaySettlePlatFormYn) {
        this.dockPaySettlePlatFormYn = dockPaySettlePlatFormYn;
    }

    public void setUnifyUserId(Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyUserName(String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    public void setUnifyDeptId(Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyOrgId(Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyOrgName(String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setUnifyBusinessNature(String unifyBusinessNature) {
        this.unifyBusinessNature = unifyBusinessNature;
    }

    public void setDraftList(List<FscDraftAbilityBO> draftList) {
        this.draftList = draftList;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setPayWelfareType(String payWelfareType) {
        this.payWelfareType = payWelfareType;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Stores the list reference as given. Passing null clears the logs, and equals then only
     * matches another request whose logs are also null.
     */
    public void setXwglLogs(List<FscXwgSaveLogBO> xwglLogs) {
        this.xwglLogs = xwglLogs;
    }

    /**
     * Compares the 29 declared fields one by one and returns false at the first mismatch. It does
     * not call super.equals, so fields inherited from FscReqBaseBO and the two tenant fields have
     * no effect on the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance, so the field-by-field checks are skipped.
        if (o == this) return true;
        // Rejects null and any object that is not this class or a subclass, because null
        // instanceof X is false.
        if (!(o instanceof FscPayBillUpdateAbilityReqBO)) return false;
        final FscPayBillUpdateAbilityReqBO other = (FscPayBillUpdateAbilityReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then makes equality fail in both directions, so the result stays
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$saveOrSubmit = this.getSaveOrSubmit();
        final Object other$saveOrSubmit = other.getSaveOrSubmit();
        // Two nulls count as equal. A null on only one side is unequal, and otherwise
        // String.equals decides. Every later field uses the same pattern.
        if (this$saveOrSubmit == null ? other$saveOrSubmit != null : !this$saveOrSubmit.equals(other$saveOrSubmit))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // Uses List.equals, which needs the same size and pairwise equal elements in the same
        // order. Element equality depends on FscOrderPayItemBO's own equals.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // Date.equals compares the millisecond time value, so two dates on the same day but at
        // different times are unequal.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$isEquipPurchase = this.getIsEquipPurchase();
        final Object other$isEquipPurchase = other.getIsEquipPurchase();
        if (this$isEquipPurchase == null ? other$isEquipPurchase != null : !this$isEquipPurchase.equals(other$isEquipPurchase))
            return false;
        final Object this$dockPaySettlePlatFormYn = this.getDockPaySettlePlatFormYn();
        final Object other$dockPaySettlePlatFormYn = other.getDockPaySettlePlatFormYn();
        if (this$dockPaySettlePlatFormYn == null ? other$dockPaySettlePlatFormYn != null : !this$dockPaySettlePlatFormYn.equals(other$dockPaySettlePlatFormYn))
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
        final Object this$unifyBusinessNature = this.getUnifyBusinessNature();
        final Object other$unifyBusinessNature = other.getUnifyBusinessNature();
        if (this$unifyBusinessNature == null ? other$unifyBusinessNature != null : !this$unifyBusinessNature.equals(other$unifyBusinessNature))
            return false;
        final Object this$draftList = this.getDraftList();
        final Object other$draftList = other.getDraftList();
        if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList))
            return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
            return false;
        final Object this$payWelfareType = this.getPayWelfareType();
        final Object other$payWelfareType = other.getPayWelfareType();
        if (this$payWelfareType == null ? other$payWelfareType != null : !this$payWelfareType.equals(other$payWelfareType))
            return false;
        final Object this$paymentMethod = this.getPaymentMethod();
        final Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
            return false;
        final Object this$xwglLogs = this.getXwglLogs();
        final Object other$xwglLogs = other.getXwglLogs();
        // Last field compared, which keeps the order the same as in hashCode and toString.
        if (this$xwglLogs == null ? other$xwglLogs != null : !this$xwglLogs.equals(other$xwglLogs)) return false;
        // Reached only when all 29 fields match. Requests that differ only in tenant or inherited
        // fields still end up here and compare equal.
        return true;
    }

    /**
     * Answers true for this class and any subclass. equals calls it on the other object, so a
     * subclass can narrow equality by overriding it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillUpdateAbilityReqBO;
    }

    /**
     * Combines the same 29 fields that equals compares, so any two requests that equals treats as
     * equal get the same hash code.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash, so the
        // order of the fields affects the result.
        final int PRIME = 59;
        // Starting at 1 rather than 0. With saveOrSubmit null, the first step gives 1 * 59 + 43 =
        // 102. If fscOrderId is then 5L, whose Long hash is 5, the next step gives 102 * 59 + 5 =
        // 6023.
        int result = 1;
        final Object $saveOrSubmit = this.getSaveOrSubmit();
        // A null field contributes the constant 43, so null and an empty String usually hash
        // differently, just as equals treats them as different.
        result = result * PRIME + ($saveOrSubmit == null ? 43 : $saveOrSubmit.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        // List hashes are built from the element hashes in order, so reordering pay items usually
        // changes the result.
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $isEquipPurchase = this.getIsEquipPurchase();
        result = result * PRIME + ($isEquipPurchase == null ? 43 : $isEquipPurchase.hashCode());
        final Object $dockPaySettlePlatFormYn = this.getDockPaySettlePlatFormYn();
        result = result * PRIME + ($dockPaySettlePlatFormYn == null ? 43 : $dockPaySettlePlatFormYn.hashCode());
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
        final Object $unifyBusinessNature = this.getUnifyBusinessNature();
        result = result * PRIME + ($unifyBusinessNature == null ? 43 : $unifyBusinessNature.hashCode());
        final Object $draftList = this.getDraftList();
        result = result * PRIME + ($draftList == null ? 43 : $draftList.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $payWelfareType = this.getPayWelfareType();
        result = result * PRIME + ($payWelfareType == null ? 43 : $payWelfareType.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $xwglLogs = this.getXwglLogs();
        // Over 29 steps the int arithmetic overflows and wraps around without error. This is
        // expected, and the result can be negative.
        result = result * PRIME + ($xwglLogs == null ? 43 : $xwglLogs.hashCode());
        // The tenant fields and the FscReqBaseBO fields are not mixed in, which matches what
        // equals compares.
        return result;
    }

    /**
     * Builds one string of all 29 fields in declaration order. Nulls print as "null", and lists
     * print each element through its own toString.
     */
    @Override
    public String toString() {
        // Plain concatenation with no masking, so every name, id and remark goes into any log that
        // prints this object. The tenant fields and inherited fields do not appear.
        return "FscPayBillUpdateAbilityReqBO(saveOrSubmit=" + this.getSaveOrSubmit() + ", fscOrderId=" + this.getFscOrderId() + ", orderName=" + this.getOrderName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", attachmentList=" + this.getAttachmentList() + ", remark=" + this.getRemark() + ", shouldPayType=" + this.getShouldPayType() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payDate=" + this.getPayDate() + ", isEquipPurchase=" + this.getIsEquipPurchase() + ", dockPaySettlePlatFormYn=" + this.getDockPaySettlePlatFormYn() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", unifyBusinessNature=" + this.getUnifyBusinessNature() + ", draftList=" + this.getDraftList() + ", busiCode=" + this.getBusiCode() + ", tradeMode=" + this.getTradeMode() + ", payWelfareType=" + this.getPayWelfareType() + ", paymentMethod=" + this.getPaymentMethod() + ", xwglLogs=" + this.getXwglLogs() + ")";
    }

    private Long sysTenantId;

    private String sysTenantName;
}
