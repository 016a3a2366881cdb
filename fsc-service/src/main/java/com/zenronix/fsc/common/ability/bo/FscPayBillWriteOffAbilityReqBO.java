/*
 * Carries the input for a write-off that matches bank statement records against business
 * documents: two id lists name the documents and the statement lines, next to two memo texts, a
 * write-off type, a sync flag that starts at 1, attachments and tenant data. It adds these fields
 * to FscReqBaseBO and holds them with no checks, so no call order is needed. Setters store the
 * reference they are given and getters return that same reference. equals and hashCode first defer
 * to the base class and then cover each field of this class, while toString prints only this
 * class's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 核销前的银行对账单与业务单据进行核销 Request BO
 */
public class FscPayBillWriteOffAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; keeping it unchanged lets instances serialized earlier still be read
     * back, while changing it makes such reads fail with an incompatible-class error.
     */
    private static final long serialVersionUID = -5269664161567924876L;
    //业务单据id集合
    private List<Long> fscOrderId;
    //银行对账单id集合
    private List<Long> bankCheckIds;
    //新的说明
    private String newMemo;
    //核销类型
    private Integer writeOffType;
    //说明
    private String memo;
    //同步核销标记，默认为1
    private Integer writeOffDataFlag = 1;

    /**
     * Attachment list, held as given; null is allowed and counts as equal only to another null
     * list.
     */
    private List<FscAccountAttachmentBO> fscAccountAttachmentBOList;

    //租户
    private Long sysTenantId;
    /**
     * Tenant name is kept apart from sysTenantId; nothing here ties the two together, and equals
     * compares them one by one.
     */
    private String sysTenantName;

    public List<Long> getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public String getNewMemo() {
        return newMemo;
    }

    public Integer getWriteOffType() {
        return writeOffType;
    }

    public String getMemo() {
        return memo;
    }

    public Integer getWriteOffDataFlag() {
        return writeOffDataFlag;
    }

    public List<FscAccountAttachmentBO> getFscAccountAttachmentBOList() {
        return fscAccountAttachmentBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The caller's list is stored as is, so if the caller later adds or removes ids,
     * getFscOrderId, equals and hashCode all see the change.
     */
    public void setFscOrderId(final List<Long> fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setNewMemo(final String newMemo) {
        this.newMemo = newMemo;
    }

    public void setWriteOffType(final Integer writeOffType) {
        this.writeOffType = writeOffType;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    /**
     * Passing null replaces the starting value of 1 with null; equals and hashCode then treat it
     * like any other null field.
     */
    public void setWriteOffDataFlag(final Integer writeOffDataFlag) {
        this.writeOffDataFlag = writeOffDataFlag;
    }

    public void setFscAccountAttachmentBOList(final List<FscAccountAttachmentBO> fscAccountAttachmentBOList) {
        this.fscAccountAttachmentBOList = fscAccountAttachmentBOList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Base-class fields do not appear here; null fields print as "null", and lists print their
        // elements, for example fscOrderId=[3, 4].
        return "FscPayBillWriteOffAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", bankCheckIds=" + this.getBankCheckIds() + ", newMemo=" + this.getNewMemo() + ", writeOffType=" + this.getWriteOffType() + ", memo=" + this.getMemo() + ", writeOffDataFlag=" + this.getWriteOffDataFlag() + ", fscAccountAttachmentBOList=" + this.getFscAccountAttachmentBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillWriteOffAbilityReqBO)) return false;
        final FscPayBillWriteOffAbilityReqBO other = (FscPayBillWriteOffAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse to equal a
        // plain instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Base-class state must match before any field of this class is looked at.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two nulls count as equal and one null as unequal; lists match only with the same
        // elements in the same order, so [1, 2] and [2, 1] differ.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$newMemo = this.getNewMemo();
        final Object other$newMemo = other.getNewMemo();
        if (this$newMemo == null ? other$newMemo != null : !this$newMemo.equals(other$newMemo)) return false;
        final Object this$writeOffType = this.getWriteOffType();
        final Object other$writeOffType = other.getWriteOffType();
        if (this$writeOffType == null ? other$writeOffType != null : !this$writeOffType.equals(other$writeOffType))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$writeOffDataFlag = this.getWriteOffDataFlag();
        final Object other$writeOffDataFlag = other.getWriteOffDataFlag();
        if (this$writeOffDataFlag == null ? other$writeOffDataFlag != null : !this$writeOffDataFlag.equals(other$writeOffDataFlag))
            return false;
        final Object this$fscAccountAttachmentBOList = this.getFscAccountAttachmentBOList();
        final Object other$fscAccountAttachmentBOList = other.getFscAccountAttachmentBOList();
        if (this$fscAccountAttachmentBOList == null ? other$fscAccountAttachmentBOList != null : !this$fscAccountAttachmentBOList.equals(other$fscAccountAttachmentBOList))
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
     * Subclasses that add fields can override this to return false for instances of this class
     * only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillWriteOffAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base hash keeps hashCode consistent with equals, which also checks the
        // base class.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        // Each field multiplies the running value by 59 and adds its own hash, or 43 when null; if
        // the base gives 7 and fscOrderId is null, the result becomes 7*59+43=456, and int
        // overflow simply wraps.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $newMemo = this.getNewMemo();
        result = result * PRIME + ($newMemo == null ? 43 : $newMemo.hashCode());
        final Object $writeOffType = this.getWriteOffType();
        result = result * PRIME + ($writeOffType == null ? 43 : $writeOffType.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $writeOffDataFlag = this.getWriteOffDataFlag();
        result = result * PRIME + ($writeOffDataFlag == null ? 43 : $writeOffDataFlag.hashCode());
        final Object $fscAccountAttachmentBOList = this.getFscAccountAttachmentBOList();
        result = result * PRIME + ($fscAccountAttachmentBOList == null ? 43 : $fscAccountAttachmentBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }
}
