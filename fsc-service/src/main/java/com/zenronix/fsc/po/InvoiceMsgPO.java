/*
 * Holds one invoice message record as a mutable bean of fourteen private fields, each with a
 * getter and a setter that pass the value through unchanged, with no validation. The equals,
 * canEqual, hashCode and toString methods each read all fourteen fields through the getters in
 * declaration order. Every field therefore counts toward identity, including id, the timestamps,
 * both remark strings and the tenant fields.
 */
package com.zenronix.fsc.po;

import java.util.Date;

public class InvoiceMsgPO {
    /**
     * id takes part in equals like every other field, so two objects with the same id but any
     * other differing value, such as updateTime, are unequal.
     */
    private Long id;
    private String markId;
    /**
     * msgGetType, extState and isDelete are Integer rather than int, so null is a value distinct
     * from any number in equals and hashCode. The class attaches no meaning to the numbers
     * themselves.
     */
    private Integer msgGetType;
    private String msgGetId;
    private Long supplierId;
    /**
     * Date fields keep the caller's instance, so mutating that Date afterwards changes this
     * object's equality and its hash.
     */
    private Date msgGetTime;
    private Integer extState;
    private Integer isDelete;
    private Date createTime;
    private Date updateTime;
    /**
     * remark and msgRemark are two separate strings, compared, hashed and printed independently of
     * each other.
     */
    private String remark;
    private String msgRemark;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getId() {
        return id;
    }
    public String getMarkId() {
        return markId;
    }
    public Integer getMsgGetType() {
        return msgGetType;
    }
    public String getMsgGetId() {
        return msgGetId;
    }
    public Long getSupplierId() {
        return supplierId;
    }
    public Date getMsgGetTime() {
        return msgGetTime;
    }
    public Integer getExtState() {
        return extState;
    }
    public Integer getIsDelete() {
        return isDelete;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public Date getUpdateTime() {
        return updateTime;
    }
    public String getRemark() {
        return remark;
    }
    public String getMsgRemark() {
        return msgRemark;
    }
    public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setMarkId(String markId) {
        this.markId = markId;
    }
    public void setMsgGetType(Integer msgGetType) {
        this.msgGetType = msgGetType;
    }
    public void setMsgGetId(String msgGetId) {
        this.msgGetId = msgGetId;
    }
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
    public void setMsgGetTime(Date msgGetTime) {
        this.msgGetTime = msgGetTime;
    }
    public void setExtState(Integer extState) {
        this.extState = extState;
    }
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setMsgRemark(String msgRemark) {
        this.msgRemark = msgRemark;
    }
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal only when all fourteen fields match null-safely: both null matches, exactly one null
     * fails, and otherwise the field's own equals decides. The first mismatch returns false at
     * once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceMsgPO)) return false;
        final InvoiceMsgPO other = (InvoiceMsgPO) o;
        // Checking the other side's canEqual keeps the result symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Example: with id 7L on both sides, this check passes; a markId of "A" against null then
        // fails on the next check, so the later fields are never read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$markId = this.getMarkId();
        final Object other$markId = other.getMarkId();
        if (this$markId == null ? other$markId != null : !this$markId.equals(other$markId)) return false;
        final Object this$msgGetType = this.getMsgGetType();
        final Object other$msgGetType = other.getMsgGetType();
        if (this$msgGetType == null ? other$msgGetType != null : !this$msgGetType.equals(other$msgGetType))
            return false;
        final Object this$msgGetId = this.getMsgGetId();
        final Object other$msgGetId = other.getMsgGetId();
        if (this$msgGetId == null ? other$msgGetId != null : !this$msgGetId.equals(other$msgGetId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$msgGetTime = this.getMsgGetTime();
        final Object other$msgGetTime = other.getMsgGetTime();
        // Date.equals compares millisecond timestamps, so separate Date instances for the same
        // instant match.
        if (this$msgGetTime == null ? other$msgGetTime != null : !this$msgGetTime.equals(other$msgGetTime))
            return false;
        final Object this$extState = this.getExtState();
        final Object other$extState = other.getExtState();
        if (this$extState == null ? other$extState != null : !this$extState.equals(other$extState)) return false;
        final Object this$isDelete = this.getIsDelete();
        final Object other$isDelete = other.getIsDelete();
        if (this$isDelete == null ? other$isDelete != null : !this$isDelete.equals(other$isDelete)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$msgRemark = this.getMsgRemark();
        final Object other$msgRemark = other.getMsgRemark();
        if (this$msgRemark == null ? other$msgRemark != null : !this$msgRemark.equals(other$msgRemark)) return false;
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
     * A subclass with extra fields can override this to accept only its own type, and equals then
     * honours that from both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceMsgPO;
    }

    /**
     * Uses the same fields, in the same order, as equals, which guarantees that equal objects hash
     * alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each field multiplies the running value by 59 and adds its own hash, or 43 for null.
        // Example: with id 1L, whose Long hash is 1, the value goes 1*59+1 = 60, and a null markId
        // then gives 60*59+43 = 3583. int overflow wraps without error.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $markId = this.getMarkId();
        result = result * PRIME + ($markId == null ? 43 : $markId.hashCode());
        final Object $msgGetType = this.getMsgGetType();
        result = result * PRIME + ($msgGetType == null ? 43 : $msgGetType.hashCode());
        final Object $msgGetId = this.getMsgGetId();
        result = result * PRIME + ($msgGetId == null ? 43 : $msgGetId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $msgGetTime = this.getMsgGetTime();
        result = result * PRIME + ($msgGetTime == null ? 43 : $msgGetTime.hashCode());
        final Object $extState = this.getExtState();
        result = result * PRIME + ($extState == null ? 43 : $extState.hashCode());
        final Object $isDelete = this.getIsDelete();
        result = result * PRIME + ($isDelete == null ? 43 : $isDelete.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $msgRemark = this.getMsgRemark();
        result = result * PRIME + ($msgRemark == null ? 43 : $msgRemark.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // All fields feed into this value, so changing any of them while the object sits in a
        // hash-based collection leaves it unreachable there.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, with "null" for unset fields. The remark
        // and msgRemark text appears verbatim.
        return "InvoiceMsgPO(id=" + this.getId() + ", markId=" + this.getMarkId() + ", msgGetType=" + this.getMsgGetType() + ", msgGetId=" + this.getMsgGetId() + ", supplierId=" + this.getSupplierId() + ", msgGetTime=" + this.getMsgGetTime() + ", extState=" + this.getExtState() + ", isDelete=" + this.getIsDelete() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", msgRemark=" + this.getMsgRemark() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
