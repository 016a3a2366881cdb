/*
 * A mutable request bean that carries the edit of one settlement payable bill: the order id, pay
 * method and channel, payee items, attachments, plan items, organisation context and log entries.
 * Callers fill it through the setters and read it back through the getters, and each accessor
 * touches exactly one field. Equality, hashing and the text form are all built from the 32
 * instance fields declared here, read through their getters in declaration order. Fields inherited
 * from FscReqBaseBO take no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;

import java.util.Date;
import java.util.List;

/**
 * @Description 财务共享服务_应付单修改功能
 **/
public class FscUnifySettlePayBillUpdateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixes the serialization version number. Java serialization compares it when reading, so
     * changing it makes bytes written under the old value fail to load with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7965639733651979736L;
    /**
     * 保存还是提交 0 提交(保存) 1 暂存
     */
    private String saveOrSubmit;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 资金渠道（取字典表）
     */
    private String payMethod;
    /**
     * 支付方式,取字典表
     */
    private String payChannel;
    /**
     * 收款方 应付明细类
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 影像附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 应付备注（退货原因）
     */
    private String remark;
    /**
     * 应付款类别
     * 0退货、1退款、2付款、3返利、4记账，取字典表
     */
    private Integer shouldPayType;
    /**
     * 结算单类型
     * 1-采购
     * 2-其他
     * 此处0 - 1001
     * 1 - 1002
     * 2 - 1003
     */
    private Integer settleType;
    /**
     * 应付方式
     * 0-现金 11-应收冲应付
     * 此处默认0现金不用取字典表
     */
    private Integer shouldPayMethod;
    /**
     * 信用期或计费期
     */
    private Date payDate;
    /**
     * 是否购置
     * 0是 1否  13 不限
     */
    private Integer isEquipPurchase;
    /**
     * 是否对接付结算平台
     * 0是 1否
     */
    private Integer dockPaySettlePlatFormYn;
    /**
     * 业务实体
     */
    private Long unifyUserId;
    /**
     * The name fields beside the user, department and organisation ids are stored on their own.
     * Nothing in this class keeps a name in step with its id, so a caller that changes one must
     * set the other as well.
     */
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;
    /**
     * Unlike unifyUserId, which is a Long, this id is held as a String. The two cannot be compared
     * directly without converting one of them.
     */
    private String handlerUserId;
    private String unifyBusinessNature;
    /**
     * The list is stored and returned by reference, so its elements are compared by their own
     * equals when two beans are compared.
     */
    private List<FscDraftAbilityBO> draftList;
    /**
     * 业务来源
     */
    private String busiCode;
    // 业务来源
    private String colmunCode;
    // 业务来源描述
    private String colmunName;
    /**
     * 计划明细集合
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     * The account id is held as text, not as a number. Equality on this bean therefore treats "7"
     * and "07" as different values.
     */
    private String funcAccountId;
    private String  funcAccountName;
    /**
     * 来源
     */
    private String paySource;

    /**
     * This text order number is a separate field from the numeric fscOrderId. The two are compared
     * independently, and nothing here derives one from the other.
     */
    private String orderNo;

    /**
     * 行为管理保存参数
     */
    private List<FscXwgSaveLogBO> xwglLogs;

    /**
     * The value is kept as text, so the codes in the field's comment arrive as strings such as "0"
     * or "1". An Integer 0 set elsewhere would not match them.
     */
    public String getSaveOrSubmit() {
        return saveOrSubmit;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this bean, and with it the values of equals and hashCode.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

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
     * Returns the stored Date object. Because Date is mutable, calling setTime on the result
     * changes this bean's value in place.
     */
    public Date getPayDate() {
        return payDate;
    }

    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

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

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public String getUnifyBusinessNature() {
        return unifyBusinessNature;
    }

    public List<FscDraftAbilityBO> getDraftList() {
        return draftList;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getColmunCode() {
        return colmunCode;
    }

    public String getColmunName() {
        return colmunName;
    }

    /**
     * Returns the same list instance that was set, or null if none was set. A null result means
     * the list was never set, which is not the same as an empty list.
     */
    public List<FscContractPlanItemBO> getPlanItemBOs() {
        return planItemBOs;
    }

    public String getFuncAccountId() {
        return funcAccountId;
    }

    public String getFuncAccountName() {
        return funcAccountName;
    }

    public String getPaySource() {
        return paySource;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Hands back the caller-supplied log list unchanged. Its elements flow into equals, hashCode
     * and toString through the list's own methods.
     */
    public List<FscXwgSaveLogBO> getXwglLogs() {
        return xwglLogs;
    }

    /**
     * Every setter in this class stores its argument exactly as given. None of them checks for
     * null, range or format, and none copies the value.
     */
    public void setSaveOrSubmit(final String saveOrSubmit) {
        this.saveOrSubmit = saveOrSubmit;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Keeps a reference to the caller's list. Edits the caller makes to that list afterwards show
     * up in this bean.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Stores the given Date by reference. Later changes to that Date object through setTime also
     * change this bean's payDate.
     */
    public void setPayDate(final Date payDate) {
        this.payDate = payDate;
    }

    public void setIsEquipPurchase(final Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setDockPaySettlePlatFormYn(final Integer dockPaySettlePlatFormYn) {
        this.dockPaySettlePlatFormYn = dockPaySettlePlatFormYn;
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

    public void setUnifyBusinessNature(final String unifyBusinessNature) {
        this.unifyBusinessNature = unifyBusinessNature;
    }

    public void setDraftList(final List<FscDraftAbilityBO> draftList) {
        this.draftList = draftList;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setColmunCode(final String colmunCode) {
        this.colmunCode = colmunCode;
    }

    public void setColmunName(final String colmunName) {
        this.colmunName = colmunName;
    }

    /**
     * Passing null here clears the plan items. Equality then matches only another bean whose plan
     * item list is also null, and not one with an empty list.
     */
    public void setPlanItemBOs(final List<FscContractPlanItemBO> planItemBOs) {
        this.planItemBOs = planItemBOs;
    }

    public void setFuncAccountId(final String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(final String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setPaySource(final String paySource) {
        this.paySource = paySource;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setXwglLogs(final List<FscXwgSaveLogBO> xwglLogs) {
        this.xwglLogs = xwglLogs;
    }

    /**
     * Compares the two beans one field at a time, in declaration order, and returns false at the
     * first field that differs. Two null values count as equal, while null against any non-null
     * value, even an empty string or list, counts as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test is false for a null argument, so equals(null) returns false before
        // any getter is called.
        if (!(o instanceof FscUnifySettlePayBillUpdateAbilityReqBO)) return false;
        final FscUnifySettlePayBillUpdateAbilityReqBO other = (FscUnifySettlePayBillUpdateAbilityReqBO) o;
        // Asks the other object whether it accepts this one as a peer. If a subclass overrides
        // canEqual to require its own type, then comparing a base bean with that subclass fails in
        // both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters rather than straight from the fields. A subclass
        // that overrides a getter therefore changes what equals compares.
        final Object this$saveOrSubmit = this.getSaveOrSubmit();
        final Object other$saveOrSubmit = other.getSaveOrSubmit();
        // The ternary is false when both values are null, so a bean with saveOrSubmit unset equals
        // one where it is also unset. For example, "0" against null returns false here.
        if (this$saveOrSubmit == null ? other$saveOrSubmit != null : !this$saveOrSubmit.equals(other$saveOrSubmit))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // Lists are compared by List.equals, which requires the same length and element-wise equal
        // entries in the same order. The same payee items in a different order make the beans
        // unequal.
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
        // Date.equals compares the millisecond values from getTime, so two dates that are a single
        // millisecond apart are different.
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
        // If draftList is an empty list on one side and null on the other, the beans are unequal.
        // The null check runs before any List.equals call.
        if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList))
            return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$colmunCode = this.getColmunCode();
        final Object other$colmunCode = other.getColmunCode();
        if (this$colmunCode == null ? other$colmunCode != null : !this$colmunCode.equals(other$colmunCode))
            return false;
        final Object this$colmunName = this.getColmunName();
        final Object other$colmunName = other.getColmunName();
        if (this$colmunName == null ? other$colmunName != null : !this$colmunName.equals(other$colmunName))
            return false;
        final Object this$planItemBOs = this.getPlanItemBOs();
        final Object other$planItemBOs = other.getPlanItemBOs();
        if (this$planItemBOs == null ? other$planItemBOs != null : !this$planItemBOs.equals(other$planItemBOs))
            return false;
        final Object this$funcAccountId = this.getFuncAccountId();
        final Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        final Object this$funcAccountName = this.getFuncAccountName();
        final Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$xwglLogs = this.getXwglLogs();
        final Object other$xwglLogs = other.getXwglLogs();
        // The log list is the last field checked. An earlier mismatch returns before its elements
        // are compared at all.
        if (this$xwglLogs == null ? other$xwglLogs != null : !this$xwglLogs.equals(other$xwglLogs)) return false;
        // Reached only when all 32 fields matched. Fields of the base class were never consulted.
        return true;
    }

    /**
     * Any object of this class or of a subclass is accepted. The other side's canEqual decides
     * whether a subclass instance may equal a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettlePayBillUpdateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Mixes the same 32 fields that equals compares, using multiplier 59, and uses 43 for a
        // null field. Beans that are equal therefore always hash alike. With every field null, the
        // result runs 1 to 1*59+43=102, then 102*59+43=6061, and so on. Int overflow wraps
        // silently, so large intermediate values are expected.
        final int PRIME = 59;
        int result = 1;
        final Object $saveOrSubmit = this.getSaveOrSubmit();
        // For saveOrSubmit equal to "0", String.hashCode gives 48, which makes result 1*59+48=107.
        result = result * PRIME + ($saveOrSubmit == null ? 43 : $saveOrSubmit.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Long.hashCode folds the high and low 32 bits together. Continuing the example, an order
        // id of 5 gives 5, so result becomes 107*59+5=6318.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        // A list hash depends on its elements and their order. Changing a payee item after this
        // bean is placed in a HashSet or used as a HashMap key leaves it stored under a stale
        // hash.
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
        // Date.hashCode is derived from its millisecond value. Mutating a shared Date changes this
        // bean's hash as well.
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
        final Object $colmunCode = this.getColmunCode();
        result = result * PRIME + ($colmunCode == null ? 43 : $colmunCode.hashCode());
        final Object $colmunName = this.getColmunName();
        result = result * PRIME + ($colmunName == null ? 43 : $colmunName.hashCode());
        final Object $planItemBOs = this.getPlanItemBOs();
        result = result * PRIME + ($planItemBOs == null ? 43 : $planItemBOs.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $xwglLogs = this.getXwglLogs();
        result = result * PRIME + ($xwglLogs == null ? 43 : $xwglLogs.hashCode());
        // The result may be negative after overflow, which is valid for a hash code.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text form by plain string concatenation in declaration order. Null fields
        // print as "null", lists print through their own toString and therefore each element's,
        // and payDate uses Date.toString in the JVM's default time zone. Fields of the base class
        // are left out.
        return "FscUnifySettlePayBillUpdateAbilityReqBO(saveOrSubmit=" + this.getSaveOrSubmit() + ", fscOrderId=" + this.getFscOrderId() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", attachmentList=" + this.getAttachmentList() + ", remark=" + this.getRemark() + ", shouldPayType=" + this.getShouldPayType() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payDate=" + this.getPayDate() + ", isEquipPurchase=" + this.getIsEquipPurchase() + ", dockPaySettlePlatFormYn=" + this.getDockPaySettlePlatFormYn() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", unifyBusinessNature=" + this.getUnifyBusinessNature() + ", draftList=" + this.getDraftList() + ", busiCode=" + this.getBusiCode() + ", colmunCode=" + this.getColmunCode() + ", colmunName=" + this.getColmunName() + ", planItemBOs=" + this.getPlanItemBOs() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", paySource=" + this.getPaySource() + ", orderNo=" + this.getOrderNo() + ", xwglLogs=" + this.getXwglLogs() + ")";
    }
}
