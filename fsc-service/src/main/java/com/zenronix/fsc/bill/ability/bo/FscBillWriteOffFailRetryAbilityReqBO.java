/*
 * Carries the data for retrying a failed write-off of a goods-service order: the order id and
 * current status, two write-off amounts, push and init flags, and lists of payable, order item,
 * account charge, claim, change, write-off, relation and distribution records. Every field is read
 * and written through plain accessors with no validation. equals, hashCode and toString all cover
 * the same sixteen instance fields in declaration order, so any field added later must go into all
 * three to keep them consistent with each other.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * @描述 商品服务订单异常核销重试接口入参
 **/
public class FscBillWriteOffFailRetryAbilityReqBO extends FscReqBaseBO {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 1842596129732502173L;
    //异常示例 - 报文用字符串
    private String reqStr;
    //异常示例 - 报文用数字
    private Integer reqTest;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单项当前状态
     */
    private Integer curStatus;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 对账金额-阶梯后差额 商品订单正常核销 - 红冲单使用
     */
    private BigDecimal writeOffAmountAdd;
    /**
     * - 订单应付单信息
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * - 订单项信息
     */
    private List<FscOrderItemBO> sscOrderItemBOS;
    /**
     *  账户流水信息
     */
    private List<FscBillWriteOffFailRetryAccountChargeBO> fscAccountChargePOS;
    /**
     *  - 索赔单信息
     */
    private List<FscBillWriteOffFailRetryClaimDetailBO> fscClaimDetailList;
    /**
     *  - 变更单信息
     */
    private List<FscBillWriteOffFailRetryClaimDetailChangeBO> fscChangeDetailList;
    /**
     * 发送ESB标识
     */
    private String pushFlag;
    /**
     *  - 核销单信息
     */
    private List<FscBillWriteOffFailRetryWriteOffBO> fscWriteOffPOList;

    /**
     * - 核销单与售后单关联关系信息
     */
    private List<FscBillWriteOffFailRetryOrderWriteRelationBO> writeRelationList;
    /**
     * 是否属于售后初始化的核销
     */
    private String initFlag;
    /**
     * - 对账单账账分配明细
     */
    private List<FscBillWriteOffFailRetryAccountDistributionBO> fscAccountDistributionList;

    /**
     * Getters hand back the stored reference as is, so a caller that mutates a returned list
     * changes this object, and its hash code, in place.
     */
    public String getReqStr() {
        return reqStr;
    }

    public Integer getReqTest() {
        return reqTest;
    }

    /**
     * orderId is a boxed Long and stays null until set, because no default is applied here.
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * curStatus is a boxed Integer, and this class enforces no set of allowed values for it.
     */
    public Integer getCurStatus() {
        return curStatus;
    }

    /**
     * Because writeOffAmount is a BigDecimal, equals below uses BigDecimal.equals, which compares
     * scale as well as value, so 5.0 and 5.00 make two requests unequal.
     */
    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    /**
     * writeOffAmountAdd is held apart from writeOffAmount, and nothing here sums the two or checks
     * one against the other.
     */
    public BigDecimal getWriteOffAmountAdd() {
        return writeOffAmountAdd;
    }

    /**
     * A list getter returns null if its setter was never called, and equals and hashCode treat
     * that null as different from an empty list.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    /**
     * The field and its accessors use the sscOrderItemBOS spelling, and toString prints it under
     * that same key.
     */
    public List<FscOrderItemBO> getSscOrderItemBOS() {
        return sscOrderItemBOS;
    }

    public List<FscBillWriteOffFailRetryAccountChargeBO> getFscAccountChargePOS() {
        return fscAccountChargePOS;
    }

    public List<FscBillWriteOffFailRetryClaimDetailBO> getFscClaimDetailList() {
        return fscClaimDetailList;
    }

    public List<FscBillWriteOffFailRetryClaimDetailChangeBO> getFscChangeDetailList() {
        return fscChangeDetailList;
    }

    /**
     * pushFlag and initFlag are free-form strings, and no allowed values are checked here.
     */
    public String getPushFlag() {
        return pushFlag;
    }

    public List<FscBillWriteOffFailRetryWriteOffBO> getFscWriteOffPOList() {
        return fscWriteOffPOList;
    }

    public List<FscBillWriteOffFailRetryOrderWriteRelationBO> getWriteRelationList() {
        return writeRelationList;
    }

    public String getInitFlag() {
        return initFlag;
    }

    public List<FscBillWriteOffFailRetryAccountDistributionBO> getFscAccountDistributionList() {
        return fscAccountDistributionList;
    }

    /**
     * Setters store the argument reference without copying or validation: passing null clears the
     * field, and a list passed in stays shared with the caller.
     */
    public void setReqStr(String reqStr) {
        this.reqStr = reqStr;
    }

    public void setReqTest(Integer reqTest) {
        this.reqTest = reqTest;
    }

    /**
     * Replacing orderId after this object has been put in a hash-based collection changes its hash
     * code and can make it unreachable there.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setCurStatus(Integer curStatus) {
        this.curStatus = curStatus;
    }

    /**
     * Setting 10 instead of 10.00 keeps the numeric value but changes both the equals and the
     * hashCode results, because the scale differs.
     */
    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setWriteOffAmountAdd(BigDecimal writeOffAmountAdd) {
        this.writeOffAmountAdd = writeOffAmountAdd;
    }

    /**
     * The list setters accept any list implementation, and later equality follows that list's own
     * equals.
     */
    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setSscOrderItemBOS(List<FscOrderItemBO> sscOrderItemBOS) {
        this.sscOrderItemBOS = sscOrderItemBOS;
    }

    public void setFscAccountChargePOS(List<FscBillWriteOffFailRetryAccountChargeBO> fscAccountChargePOS) {
        this.fscAccountChargePOS = fscAccountChargePOS;
    }

    public void setFscClaimDetailList(List<FscBillWriteOffFailRetryClaimDetailBO> fscClaimDetailList) {
        this.fscClaimDetailList = fscClaimDetailList;
    }

    public void setFscChangeDetailList(List<FscBillWriteOffFailRetryClaimDetailChangeBO> fscChangeDetailList) {
        this.fscChangeDetailList = fscChangeDetailList;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setFscWriteOffPOList(List<FscBillWriteOffFailRetryWriteOffBO> fscWriteOffPOList) {
        this.fscWriteOffPOList = fscWriteOffPOList;
    }

    public void setWriteRelationList(List<FscBillWriteOffFailRetryOrderWriteRelationBO> writeRelationList) {
        this.writeRelationList = writeRelationList;
    }

    public void setInitFlag(String initFlag) {
        this.initFlag = initFlag;
    }

    public void setFscAccountDistributionList(List<FscBillWriteOffFailRetryAccountDistributionBO> fscAccountDistributionList) {
        this.fscAccountDistributionList = fscAccountDistributionList;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch without
     * looking at the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillWriteOffFailRetryAbilityReqBO)) return false;
        FscBillWriteOffFailRetryAbilityReqBO other = (FscBillWriteOffFailRetryAbilityReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual((Object) this)) return false;
        Object this$reqStr = this.getReqStr();
        Object other$reqStr = other.getReqStr();
        // Null-safe pattern used for every field: two nulls match, one null against a value fails,
        // and otherwise the value's own equals decides.
        if (this$reqStr == null ? other$reqStr != null : !this$reqStr.equals(other$reqStr)) return false;
        Object this$reqTest = this.getReqTest();
        Object other$reqTest = other.getReqTest();
        if (this$reqTest == null ? other$reqTest != null : !this$reqTest.equals(other$reqTest)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$curStatus = this.getCurStatus();
        Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) return false;
        Object this$writeOffAmount = this.getWriteOffAmount();
        Object other$writeOffAmount = other.getWriteOffAmount();
        // For instance, writeOffAmount 1.0 against 1.00 fails here even though compareTo would
        // report them equal.
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        Object this$writeOffAmountAdd = this.getWriteOffAmountAdd();
        Object other$writeOffAmountAdd = other.getWriteOffAmountAdd();
        if (this$writeOffAmountAdd == null ? other$writeOffAmountAdd != null : !this$writeOffAmountAdd.equals(other$writeOffAmountAdd))
            return false;
        Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // List.equals is order-sensitive and uses each element's equals, so [A, B] against [B, A]
        // returns false.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        Object this$sscOrderItemBOS = this.getSscOrderItemBOS();
        Object other$sscOrderItemBOS = other.getSscOrderItemBOS();
        if (this$sscOrderItemBOS == null ? other$sscOrderItemBOS != null : !this$sscOrderItemBOS.equals(other$sscOrderItemBOS))
            return false;
        Object this$fscAccountChargePOS = this.getFscAccountChargePOS();
        Object other$fscAccountChargePOS = other.getFscAccountChargePOS();
        if (this$fscAccountChargePOS == null ? other$fscAccountChargePOS != null : !this$fscAccountChargePOS.equals(other$fscAccountChargePOS))
            return false;
        Object this$fscClaimDetailList = this.getFscClaimDetailList();
        Object other$fscClaimDetailList = other.getFscClaimDetailList();
        if (this$fscClaimDetailList == null ? other$fscClaimDetailList != null : !this$fscClaimDetailList.equals(other$fscClaimDetailList))
            return false;
        Object this$fscChangeDetailList = this.getFscChangeDetailList();
        Object other$fscChangeDetailList = other.getFscChangeDetailList();
        if (this$fscChangeDetailList == null ? other$fscChangeDetailList != null : !this$fscChangeDetailList.equals(other$fscChangeDetailList))
            return false;
        Object this$pushFlag = this.getPushFlag();
        Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        Object this$fscWriteOffPOList = this.getFscWriteOffPOList();
        Object other$fscWriteOffPOList = other.getFscWriteOffPOList();
        if (this$fscWriteOffPOList == null ? other$fscWriteOffPOList != null : !this$fscWriteOffPOList.equals(other$fscWriteOffPOList))
            return false;
        Object this$writeRelationList = this.getWriteRelationList();
        Object other$writeRelationList = other.getWriteRelationList();
        if (this$writeRelationList == null ? other$writeRelationList != null : !this$writeRelationList.equals(other$writeRelationList))
            return false;
        Object this$initFlag = this.getInitFlag();
        Object other$initFlag = other.getInitFlag();
        if (this$initFlag == null ? other$initFlag != null : !this$initFlag.equals(other$initFlag)) return false;
        Object this$fscAccountDistributionList = this.getFscAccountDistributionList();
        Object other$fscAccountDistributionList = other.getFscAccountDistributionList();
        if (this$fscAccountDistributionList == null ? other$fscAccountDistributionList != null : !this$fscAccountDistributionList.equals(other$fscAccountDistributionList))
            return false;
        // Reaching here means all sixteen declared fields matched, while fields inherited from
        // FscReqBaseBO are not compared.
        return true;
    }

    /**
     * Admits any instance of this class or a subclass. A subclass that overrides it can opt out of
     * equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscBillWriteOffFailRetryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added, and 43 is
        // added in place of a null field.
        int PRIME = 59;
        int result = 1;
        Object $reqStr = this.getReqStr();
        // Worked start with reqStr and reqTest both null: 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * PRIME + ($reqStr == null ? 43 : $reqStr.hashCode());
        Object $reqTest = this.getReqTest();
        result = result * PRIME + ($reqTest == null ? 43 : $reqTest.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
        Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        Object $writeOffAmountAdd = this.getWriteOffAmountAdd();
        result = result * PRIME + ($writeOffAmountAdd == null ? 43 : $writeOffAmountAdd.hashCode());
        Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        Object $sscOrderItemBOS = this.getSscOrderItemBOS();
        result = result * PRIME + ($sscOrderItemBOS == null ? 43 : $sscOrderItemBOS.hashCode());
        Object $fscAccountChargePOS = this.getFscAccountChargePOS();
        result = result * PRIME + ($fscAccountChargePOS == null ? 43 : $fscAccountChargePOS.hashCode());
        Object $fscClaimDetailList = this.getFscClaimDetailList();
        result = result * PRIME + ($fscClaimDetailList == null ? 43 : $fscClaimDetailList.hashCode());
        Object $fscChangeDetailList = this.getFscChangeDetailList();
        result = result * PRIME + ($fscChangeDetailList == null ? 43 : $fscChangeDetailList.hashCode());
        Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        Object $fscWriteOffPOList = this.getFscWriteOffPOList();
        result = result * PRIME + ($fscWriteOffPOList == null ? 43 : $fscWriteOffPOList.hashCode());
        Object $writeRelationList = this.getWriteRelationList();
        result = result * PRIME + ($writeRelationList == null ? 43 : $writeRelationList.hashCode());
        Object $initFlag = this.getInitFlag();
        result = result * PRIME + ($initFlag == null ? 43 : $initFlag.hashCode());
        Object $fscAccountDistributionList = this.getFscAccountDistributionList();
        result = result * PRIME + ($fscAccountDistributionList == null ? 43 : $fscAccountDistributionList.hashCode());
        // The int arithmetic wraps silently on overflow over the sixteen steps. Hashing the same
        // fields that equals compares keeps equal objects at equal hashes.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field, printing null as "null" and each list through its own
        // toString, so large lists give long output.
        return "FscBillWriteOffFailRetryAbilityReqBO(reqStr=" + this.getReqStr() + ", reqTest=" + this.getReqTest() + ", orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", writeOffAmount=" + this.getWriteOffAmount() + ", writeOffAmountAdd=" + this.getWriteOffAmountAdd() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", sscOrderItemBOS=" + this.getSscOrderItemBOS() + ", fscAccountChargePOS=" + this.getFscAccountChargePOS() + ", fscClaimDetailList=" + this.getFscClaimDetailList() + ", fscChangeDetailList=" + this.getFscChangeDetailList() + ", pushFlag=" + this.getPushFlag() + ", fscWriteOffPOList=" + this.getFscWriteOffPOList() + ", writeRelationList=" + this.getWriteRelationList() + ", initFlag=" + this.getInitFlag() + ", fscAccountDistributionList=" + this.getFscAccountDistributionList() + ")";
    }
}
