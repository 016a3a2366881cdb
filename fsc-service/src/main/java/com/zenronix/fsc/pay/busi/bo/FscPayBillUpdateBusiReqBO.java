/*
 * Carries the inputs for updating a payment bill: the request source, target order, pay method and
 * channel, payment-term items, attachments, plus many extra settlement and organisation fields.
 * Every field is reached through plain getters and setters that store and return references as
 * given, with no validation. Equality, hashing and the text form use the inherited base fields and
 * the first six declared fields only. The remaining fields, from remark onward, can differ without
 * changing equals, hashCode or toString.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Request to update a bill's payment details; reqWay, payMethod and payChannel are plain strings,
 * so unknown codes are not rejected here.
 */
public class FscPayBillUpdateBusiReqBO extends FscReqBaseBO{


    /**
     * Fixed serial id so the serialized form stays compatible across recompiles; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7965639733651979736L;
    /**
     * 请求来源
     * 1 PC线上
     * ；2 APP；
     * 3 H5；
     * 4 微信公众号；
     * 5 微信小程序
     *；6 PC线下
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;
    /**
     * Target order of the update; nothing in this class checks it for null.
     */
    private Long fscOrderId;
    /** 支付方式 */
    private String payMethod;
    /** 支付渠道 */
    private String payChannel;
    /** 账期付款列表 **/
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /** 附件信息 */
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * Every field, including both lists, must match; lists compare by element order and element
     * equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof FscPayBillUpdateBusiReqBO)) return false;
        final FscPayBillUpdateBusiReqBO other = (FscPayBillUpdateBusiReqBO) o;
        // canEqual is asked of the other object with this as argument. A subclass that overrides
        // canEqual to require its own type then rejects a plain instance from either side, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Inherited request fields also decide equality, so identical payloads from different base
        // contexts are unequal.
        if (!super.equals(o)) return false;
        // Each field pair is compared null-safely: two nulls count as equal, while one null
        // against a value does not.
        final Object this$reqWay = this.getReqWay();
        final Object other$reqWay = other.getReqWay();
        if (this$reqWay == null ? other$reqWay != null : !this$reqWay.equals(other$reqWay)) return false;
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
        // List.equals is used, so two lists with equal items in a different order make the
        // requests unequal.
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. Subclasses that add fields to equality should
     * override it so base instances cannot be equal to them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillUpdateBusiReqBO;
    }

    /**
     * Hash starts from the superclass hash and folds in each field with multiplier 59; null fields
     * add 43. Example with all six fields null: result = base*59^6 +
     * 43*(59^5+59^4+59^3+59^2+59+1), overflowing int silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash mirrors the super.equals check, so equal objects still
        // hash alike.
        int result = super.hashCode();
        final Object $reqWay = this.getReqWay();
        // Fields are folded in a fixed order, so swapping the values of reqWay and payMethod
        // normally gives a different hash.
        result = result * PRIME + ($reqWay == null ? 43 : $reqWay.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        return result;
    }

    public String getReqWay() {
        return this.reqWay;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    /**
     * The live list is returned; adding items through it changes this request and its hash code.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return this.fscOrderPayItemBOS;
    }

    /**
     * Returns the stored attachment list itself, so callers can change this request through it.
     */
    public List<AttachmentBO> getFscAttachmentBOS() {
        return this.fscAttachmentBOS;
    }

    public void setReqWay(final String reqWay) {
        this.reqWay = reqWay;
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
     * Stores the caller's list reference, so later changes by the caller show up here.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * Keeps the caller's list reference, and a null list is accepted as is.
     */
    public void setFscAttachmentBOS(final List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    @Override
    public String toString() {
        // Prints only the six fields also used in equals; inherited fields and every field
        // declared below are left out. Null values print as the word null, and lists print through
        // their own toString.
        return "FscPayBillUpdateBusiReqBO(reqWay=" + this.getReqWay() + ", fscOrderId=" + this.getFscOrderId() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ")";
    }

    /**
     * This field and all below it are outside equals, hashCode and toString. Two requests that
     * differ only in them compare equal and share a hash code.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String orderName;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * An Integer kept apart from the String payMethod above. Nothing in this class ties the two
     * together or checks their values.
     */
    private Integer paymentMethod;

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Integer with no range check; null and any number are stored unchanged.
     */
    private Integer dockPaySettlePlatFormYn;

    public Integer getDockPaySettlePlatFormYn() {
        return dockPaySettlePlatFormYn;
    }

    public void setDockPaySettlePlatFormYn(Integer dockPaySettlePlatFormYn) {
        this.dockPaySettlePlatFormYn = dockPaySettlePlatFormYn;
    }

    /**
     * A second attachment list, separate from fscAttachmentBOS. Setting one does not fill or clear
     * the other.
     */
    private List<AttachmentBO> attachmentList;

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Any string, including null or empty, is accepted; this class does not restrict it to fixed
     * values.
     */
    private String saveOrSubmit;

    public String getSaveOrSubmit() {
        return saveOrSubmit;
    }

    public void setSaveOrSubmit(String saveOrSubmit) {
        this.saveOrSubmit = saveOrSubmit;
    }

    private Integer tradeMode;

    public Integer getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * The unify id and name fields are set independently, so nothing here checks that an id
     * matches its paired name.
     */
    private Long unifyOrgId;

    public Long getUnifyOrgId() {
        return unifyOrgId;
    }

    public void setUnifyOrgId(Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    private String agentAccount;

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    private String unifyBusinessNature;

    public String getUnifyBusinessNature() {
        return unifyBusinessNature;
    }

    public void setUnifyBusinessNature(String unifyBusinessNature) {
        this.unifyBusinessNature = unifyBusinessNature;
    }

    private String unifyOrgName;

    public String getUnifyOrgName() {
        return unifyOrgName;
    }

    public void setUnifyOrgName(String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    private String unifyComCode;

    public String getUnifyComCode() {
        return unifyComCode;
    }

    public void setUnifyComCode(String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    /**
     * Department id and name pair, stored the same way as the organisation pair, with no
     * cross-check.
     */
    private Long unifyDeptId;

    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    public void setUnifyDeptId(Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    private String unifyDeptName;

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    /**
     * User id is a Long here, while handlerUserId below is a String. This class does no conversion
     * between them.
     */
    private Long unifyUserId;

    public Long getUnifyUserId() {
        return unifyUserId;
    }

    public void setUnifyUserId(Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    private String unifyUserName;

    public String getUnifyUserName() {
        return unifyUserName;
    }

    public void setUnifyUserName(String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    private String handlerUserId;

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    /**
     * Date is mutable and both the getter and the setter pass the same instance through, so
     * calling setTime on it elsewhere changes this request's pay date.
     */
    private Date payDate;

    public Date getPayDate() {
        return payDate;
    }

    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    /**
     * Null stays distinct from any numeric value because the boxed Integer is stored without
     * defaulting.
     */
    private Integer isEquipPurchase;

    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

    public void setIsEquipPurchase(Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    /**
     * Another payment-method Integer, separate from both payMethod and paymentMethod, and set
     * without checks.
     */
    private Integer shouldPayMethod;

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    private Integer settleType;

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    /**
     * Free string stored as given; empty and null are both kept.
     */
    private String busiCode;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    /**
     * The caller's list reference is stored and returned directly, so it may be null or shared
     * with the caller.
     */
    private List<FscDraftAbilityBO> draftList;

    public List<FscDraftAbilityBO> getDraftList() {
        return draftList;
    }

    public void setDraftList(List<FscDraftAbilityBO> draftList) {
        this.draftList = draftList;
    }
}
