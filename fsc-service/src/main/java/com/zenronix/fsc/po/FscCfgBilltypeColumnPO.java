/*
 * Holds one column-level setting for a bill type: the legal-entity and organization it belongs to,
 * the bill, business and area type codes with their names, a flow node, the column code and name,
 * and a visibility flag, plus audit users, dates, a delete flag, status, note and ordering values.
 * The class has no logic beyond storing these 29 fields: each is set and read through its own
 * setter and getter. equals, hashCode and toString each read every field through its getter, in
 * declaration order, so the three stay consistent with one another. Any field added later has to
 * be added to all three in the same position.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 单据配置字段
 */

public class FscCfgBilltypeColumnPO implements Serializable {
    /**
     * Fixed serial version so that the serialized form stays readable across builds; changing this
     * number makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1668182915743939134L;
    /**
     * 主键
     */
    private Long confId;
    /**
     * 法人ID
     */
    private Long financeId;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 单据类型编号
     */
    private String billTypeCode;
    /**
     * 单据类型名称
     */
    private String billTypeName;
    /**
     * 业务类型编号
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * 区域类型编号
     */
    private String billAreaCode;
    /**
     * 区域类型名称
     */
    private String billAreaName;
    /**
     * 流程环节
     */
    private String flowNode;
    /**
     * 字段编号
     */
    private String columnCode;
    /**
     * 字段名称
     */
    private String columnName;
    /**
     * 是否显示
     */
    private String isVisiable;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 修改人
     */
    private String updateUser;
    /**
     * 修改人名称
     */
    private String updateUserName;
    /**
     * The three create-date fields are independent plain values; nothing here links
     * createDateStart or createDateEnd to createDate or checks that start is not after end.
     */
    private Date createDate;
    private Date createDateStart;
    private Date createDateEnd;
    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * As with the create dates, the update start and end bounds are stored as given and never
     * compared with updateDate or with each other inside this class.
     */
    private Date updateDateStart;
    private Date updateDateEnd;
    /**
     * 删除标记
     */
    private Integer delFlag;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 备注
     */
    private String note;
    /**
     * orderNum is a number while orderBy is a string, and both take part in equals and hashCode,
     * so two objects that differ only in ordering values are not equal.
     */
    private Integer orderNum;
    /**
     * 排序
     */
    private String orderBy;

    /**
     * Every getter hands back the stored reference itself, with no copy or default; a field that
     * was never set comes back as null.
     */
    public Long getConfId() {
        return confId;
    }

    public Long getFinanceId() {
        return financeId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public String getBillAreaCode() {
        return billAreaCode;
    }

    public String getBillAreaName() {
        return billAreaName;
    }

    public String getFlowNode() {
        return flowNode;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * The visibility flag is a String rather than a boolean, so equals compares it with
     * String.equals: "Y" and "y", or "1" and " 1", count as different values.
     */
    public String getIsVisiable() {
        return isVisiable;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * java.util.Date is mutable and the stored reference is returned directly, so a caller that
     * changes the returned Date changes this object's state and its hash code.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public Date getCreateDateStart() {
        return createDateStart;
    }

    public Date getCreateDateEnd() {
        return createDateEnd;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public Date getUpdateDateStart() {
        return updateDateStart;
    }

    public Date getUpdateDateEnd() {
        return updateDateEnd;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public Integer getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store whatever they receive, including null, with no checks; equals treats null as a
     * value of its own, and hashCode gives a null field the constant 43.
     */
    public void setConfId(final Long confId) {
        this.confId = confId;
    }

    public void setFinanceId(final Long financeId) {
        this.financeId = financeId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setBillTypeCode(final String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public void setBillTypeName(final String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setBizTypeCode(final String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(final String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public void setBillAreaCode(final String billAreaCode) {
        this.billAreaCode = billAreaCode;
    }

    public void setBillAreaName(final String billAreaName) {
        this.billAreaName = billAreaName;
    }

    public void setFlowNode(final String flowNode) {
        this.flowNode = flowNode;
    }

    public void setColumnCode(final String columnCode) {
        this.columnCode = columnCode;
    }

    public void setColumnName(final String columnName) {
        this.columnName = columnName;
    }

    public void setIsVisiable(final String isVisiable) {
        this.isVisiable = isVisiable;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setUpdateUser(final String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * The Date passed in is kept by reference, so later changes to the caller's Date show up here;
     * if this object is already in a HashSet or used as a HashMap key, such a change alters
     * hashCode and the entry may no longer be found.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateStart(final Date createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(final Date createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateStart(final Date updateDateStart) {
        this.updateDateStart = updateDateStart;
    }

    public void setUpdateDateEnd(final Date updateDateEnd) {
        this.updateDateEnd = updateDateEnd;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field after three guards: the same reference is equal at once, a
     * non-instance is unequal, and canEqual lets the other side refuse. The fields are then
     * checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(o instanceof FscCfgBilltypeColumnPO)) {
            return false;
        }
        final FscCfgBilltypeColumnPO other = (FscCfgBilltypeColumnPO) o;
        // The check is called on the other object, not on this, so that a subclass which overrides
        // canEqual to accept only its own type rejects a plain instance from either side, and
        // a.equals(b) matches b.equals(a).
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe test: two nulls count as equal, null against non-null
        // as unequal, and otherwise the value's own equals decides. For example, confId 5L against
        // 5L passes, while null against 5L returns false.
        final Object this$confId = this.getConfId();
        final Object other$confId = other.getConfId();
        if (this$confId == null ? other$confId != null : !this$confId.equals(other$confId)) {
            return false;
        }
        final Object this$financeId = this.getFinanceId();
        final Object other$financeId = other.getFinanceId();
        if (this$financeId == null ? other$financeId != null : !this$financeId.equals(other$financeId)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$billTypeCode = this.getBillTypeCode();
        final Object other$billTypeCode = other.getBillTypeCode();
        if (this$billTypeCode == null ? other$billTypeCode != null
                : !this$billTypeCode.equals(other$billTypeCode)) {
            return false;
        }
        final Object this$billTypeName = this.getBillTypeName();
        final Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null
                : !this$billTypeName.equals(other$billTypeName)) {
            return false;
        }
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null
                : !this$bizTypeCode.equals(other$bizTypeCode)) {
            return false;
        }
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null
                : !this$bizTypeName.equals(other$bizTypeName)) {
            return false;
        }
        final Object this$billAreaCode = this.getBillAreaCode();
        final Object other$billAreaCode = other.getBillAreaCode();
        if (this$billAreaCode == null ? other$billAreaCode != null
                : !this$billAreaCode.equals(other$billAreaCode)) {
            return false;
        }
        final Object this$billAreaName = this.getBillAreaName();
        final Object other$billAreaName = other.getBillAreaName();
        if (this$billAreaName == null ? other$billAreaName != null
                : !this$billAreaName.equals(other$billAreaName)) {
            return false;
        }
        final Object this$flowNode = this.getFlowNode();
        final Object other$flowNode = other.getFlowNode();
        if (this$flowNode == null ? other$flowNode != null
                : !this$flowNode.equals(other$flowNode)) {
            return false;
        }
        final Object this$columnCode = this.getColumnCode();
        final Object other$columnCode = other.getColumnCode();
        if (this$columnCode == null ? other$columnCode != null
                : !this$columnCode.equals(other$columnCode)) {
            return false;
        }
        final Object this$columnName = this.getColumnName();
        final Object other$columnName = other.getColumnName();
        if (this$columnName == null ? other$columnName != null
                : !this$columnName.equals(other$columnName)) {
            return false;
        }
        final Object this$isVisiable = this.getIsVisiable();
        final Object other$isVisiable = other.getIsVisiable();
        if (this$isVisiable == null ? other$isVisiable != null
                : !this$isVisiable.equals(other$isVisiable)) {
            return false;
        }
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null
                : !this$createUser.equals(other$createUser)) {
            return false;
        }
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null
                : !this$createUserName.equals(other$createUserName)) {
            return false;
        }
        final Object this$updateUser = this.getUpdateUser();
        final Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null
                : !this$updateUser.equals(other$updateUser)) {
            return false;
        }
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null
                : !this$updateUserName.equals(other$updateUserName)) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant pass this check.
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null
                : !this$createDate.equals(other$createDate)) {
            return false;
        }
        final Object this$createDateStart = this.getCreateDateStart();
        final Object other$createDateStart = other.getCreateDateStart();
        if (this$createDateStart == null ? other$createDateStart != null
                : !this$createDateStart.equals(other$createDateStart)) {
            return false;
        }
        final Object this$createDateEnd = this.getCreateDateEnd();
        final Object other$createDateEnd = other.getCreateDateEnd();
        if (this$createDateEnd == null ? other$createDateEnd != null
                : !this$createDateEnd.equals(other$createDateEnd)) {
            return false;
        }
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null
                : !this$updateDate.equals(other$updateDate)) {
            return false;
        }
        final Object this$updateDateStart = this.getUpdateDateStart();
        final Object other$updateDateStart = other.getUpdateDateStart();
        if (this$updateDateStart == null ? other$updateDateStart != null
                : !this$updateDateStart.equals(other$updateDateStart)) {
            return false;
        }
        final Object this$updateDateEnd = this.getUpdateDateEnd();
        final Object other$updateDateEnd = other.getUpdateDateEnd();
        if (this$updateDateEnd == null ? other$updateDateEnd != null
                : !this$updateDateEnd.equals(other$updateDateEnd)) {
            return false;
        }
        // Integer fields are compared with equals, not ==, so two separate Integer objects holding
        // 1000 are still treated as equal even though the Integer cache would not share them.
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            return false;
        }
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when all 29 fields have matched under the null-safe rule.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields to
     * equals is expected to override this so that comparisons with a plain instance fail in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCfgBilltypeColumnPO;
    }

    /**
     * Folds the fields in declaration order into one int: the result starts at 1, and each step
     * multiplies by 59 and adds the field's hashCode, or 43 when the field is null. With every
     * field null, the result goes 1, then 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642, and so on. Overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // Because the running result is multiplied before each addition, field order matters: the
        // same value moved from confId to financeId gives a different hash.
        final int PRIME = 59;
        int result = 1;
        final Object $confId = this.getConfId();
        // 43 for null can collide with a real value, for example confId 43L, since Long.hashCode
        // of 43 is 43. Such collisions only cost lookup time, because equals still tells the two
        // objects apart.
        result = result * PRIME + ($confId == null ? 43 : $confId.hashCode());
        final Object $financeId = this.getFinanceId();
        result = result * PRIME + ($financeId == null ? 43 : $financeId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $billTypeCode = this.getBillTypeCode();
        // String hash codes depend only on the characters, so two bill type codes with the same
        // text contribute the same amount, as equals requires.
        result = result * PRIME + ($billTypeCode == null ? 43 : $billTypeCode.hashCode());
        final Object $billTypeName = this.getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $billAreaCode = this.getBillAreaCode();
        result = result * PRIME + ($billAreaCode == null ? 43 : $billAreaCode.hashCode());
        final Object $billAreaName = this.getBillAreaName();
        result = result * PRIME + ($billAreaName == null ? 43 : $billAreaName.hashCode());
        final Object $flowNode = this.getFlowNode();
        result = result * PRIME + ($flowNode == null ? 43 : $flowNode.hashCode());
        final Object $columnCode = this.getColumnCode();
        result = result * PRIME + ($columnCode == null ? 43 : $columnCode.hashCode());
        final Object $columnName = this.getColumnName();
        result = result * PRIME + ($columnName == null ? 43 : $columnName.hashCode());
        final Object $isVisiable = this.getIsVisiable();
        result = result * PRIME + ($isVisiable == null ? 43 : $isVisiable.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $createDate = this.getCreateDate();
        // Date.hashCode is derived from the millisecond value, which matches the millisecond
        // comparison Date.equals makes.
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createDateStart = this.getCreateDateStart();
        result = result * PRIME + ($createDateStart == null ? 43 : $createDateStart.hashCode());
        final Object $createDateEnd = this.getCreateDateEnd();
        result = result * PRIME + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $updateDateStart = this.getUpdateDateStart();
        result = result * PRIME + ($updateDateStart == null ? 43 : $updateDateStart.hashCode());
        final Object $updateDateEnd = this.getUpdateDateEnd();
        result = result * PRIME + ($updateDateEnd == null ? 43 : $updateDateEnd.hashCode());
        final Object $delFlag = this.getDelFlag();
        // Integer.hashCode is the int value itself, so a delFlag of 0 adds 0 while a null delFlag
        // adds 43, keeping "unset" and zero apart in most cases.
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The hash reads exactly the fields that equals compares, so objects that are equal always
        // produce the same hash, and it keeps the general Object contract as long as no field
        // changes while the object sits in a hash-based collection.
        return result;
    }

    /**
     * Builds a readable dump of all 29 fields in declaration order, in the form
     * ClassName(name=value, ...).
     */
    @Override
    public String toString() {
        // Null fields print as the text "null", and Dates print through Date.toString in the JVM's
        // default time zone. Values are not quoted or escaped, so a note containing ", " or "="
        // makes the output ambiguous to parse; it is meant for logs, not for round-tripping.
        return "FscCfgBilltypeColumnPO(confId=" + this.getConfId() + ", financeId=" + this.getFinanceId() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", billTypeCode=" + this.getBillTypeCode() + ", billTypeName=" + this.getBillTypeName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", billAreaCode=" + this.getBillAreaCode() + ", billAreaName=" + this.getBillAreaName() + ", flowNode=" + this.getFlowNode() + ", columnCode=" + this.getColumnCode() + ", columnName=" + this.getColumnName() + ", isVisiable=" + this.getIsVisiable() + ", createUser=" + this.getCreateUser() + ", createUserName=" + this.getCreateUserName() + ", updateUser=" + this.getUpdateUser() + ", updateUserName=" + this.getUpdateUserName() + ", createDate=" + this.getCreateDate() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", updateDate=" + this.getUpdateDate() + ", updateDateStart=" + this.getUpdateDateStart() + ", updateDateEnd=" + this.getUpdateDateEnd() + ", delFlag=" + this.getDelFlag() + ", status=" + this.getStatus() + ", note=" + this.getNote() + ", orderNum=" + this.getOrderNum() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
