/*
 * A serializable, mutable bean for one print log record. Alongside the record's own values it also
 * holds a status list, start/end time pairs and an ordering string. Every field is reached only
 * through its getter and setter, with no checks on either side. equals, hashCode and toString each
 * read all 21 instance fields through the getters, so two instances are equal only when every
 * field matches, including the list, range and ordering fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 描述:
 * 打印日志记录表(FscFinancePrintLog)实体类
 *
 */
public class FscFinancePrintLogPO implements Serializable {
    /**
     * Java serialization checks this fixed value against the class that reads a stream. Keeping it
     * unchanged lets streams written before a compatible field change still load. Changing it
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4574422652348396024L;
    /**
     * ID
     */
    private Long logId;

    /**
     * 对象id
     */
    private Long objId;

    /**
     * 对象编号
     */
    private String objNo;

    /**
     * 打印url地址
     */
    private String printUrl;

    /**
     * 对象类型
     */
    private Integer objType;

    /**
     * 推送状态
     */
    private Integer pushStatus;

    /**
     * 推送状态list
     */
    private List<Integer> pushStatusList;

    /**
     * 删除标识
     */
    private Integer delFlag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建开始时间
     */
    private Date createTimeStart;

    /**
     * 创建结束时间
     */
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间开始
     */
    private Date updateTimeStart;

    /**
     * 更新时间结束
     */
    private Date updateTimeEnd;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 运行次数
     */
    private Integer runCount;

    /**
     * 备用1
     */
    private String ext1;

    /**
     * 备用2
     */
    private String ext2;

    /**
     * 备用3
     */
    private String ext3;

    /**
     * 备用4
     */
    private String ext4;

    /**
     * A free-form string with no checks in this class; any rule on its content must be enforced
     * where it is read. It takes part in equals and hashCode, so two objects that differ only here
     * are unequal.
     */
    private String orderBy;

    /**
     * Getters hand back the stored reference as is. For the mutable types here (the List and the
     * Date fields), changes made through a returned value alter this object's state, and with it
     * the results of equals and hashCode.
     */
    public Long getLogId() {
        return logId;
    }

    public Long getObjId() {
        return objId;
    }

    public String getObjNo() {
        return objNo;
    }

    public String getPrintUrl() {
        return printUrl;
    }

    public Integer getObjType(){return objType;}

    public Integer getPushStatus() {
        return pushStatus;
    }

    /**
     * Returns the held list itself, so adding or removing elements on the result changes this
     * object directly. The result is null until setPushStatusList is called.
     */
    public List<Integer> getPushStatusList() {
        return pushStatusList;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * java.util.Date is mutable. Calling setTime on the returned value changes this record and its
     * hash, which can strand it in a hash-based collection it was added to earlier.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getFailReason() {
        return failReason;
    }

    public Integer getRunCount() {
        return runCount;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store the argument unchanged and accept null. No range or format check is made for
     * ids, status codes, counts or strings, so callers must supply valid values.
     */
    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjNo(String objNo) {
        this.objNo = objNo;
    }

    public void setPrintUrl(String printUrl) {
        this.printUrl = printUrl;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later edits the caller makes to that
     * list show up in this object and change its equals and hashCode results.
     */
    public void setPushStatusList(List<Integer> pushStatusList) {
        this.pushStatusList = pushStatusList;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * The Date reference is stored as given, so the caller and this object share one mutable
     * instance afterwards.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setRunCount(Integer runCount) {
        this.runCount = runCount;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. Because every field is compared, a record and a copy that differs only in, say,
     * runCount or orderBy are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof rejects null and unrelated types before the cast, so the cast on the next
        // line cannot throw.
        if (!(o instanceof FscFinancePrintLogPO)) return false;
        final FscFinancePrintLogPO other = (FscFinancePrintLogPO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric with
        // subclasses. If a subclass overrides canEqual to accept only its own type,
        // base.equals(sub) returns false just as sub.equals(base) does.
        if (!other.canEqual((Object) this)) return false;
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        // The same null rule holds for every field: two nulls count as equal, and null against a
        // non-null value is unequal. For example, logId null on both sides passes, while null
        // against 5L returns false.
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null ? other$printUrl != null : !this$printUrl.equals(other$printUrl)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$pushStatusList = this.getPushStatusList();
        final Object other$pushStatusList = other.getPushStatusList();
        // List.equals compares element by element in order, so status lists [1, 2] and [2, 1] make
        // the objects unequal even though they hold the same values.
        if (this$pushStatusList == null ? other$pushStatusList != null : !this$pushStatusList.equals(other$pushStatusList))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        // Date.equals compares the millisecond values from getTime, so two distinct Date instances
        // for the same instant are equal here.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$runCount = this.getRunCount();
        final Object other$runCount = other.getRunCount();
        if (this$runCount == null ? other$runCount != null : !this$runCount.equals(other$runCount)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. It is the hook a subclass overrides to refuse
     * equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePrintLogPO;
    }

    @Override
    public int hashCode() {
        // Starts from 1, and for each field in declaration order sets result = result * 59 +
        // fieldHash, using 43 for a null field. With logId and objId both null: 1*59+43 = 102,
        // then 102*59+43 = 6061. Int arithmetic wraps silently on overflow, which is acceptable
        // for a hash. The fields are the same as in equals, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $logId = this.getLogId();
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $printUrl = this.getPrintUrl();
        result = result * PRIME + ($printUrl == null ? 43 : $printUrl.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $pushStatusList = this.getPushStatusList();
        // List.hashCode depends on element order, which matches the order-sensitive list
        // comparison in equals.
        result = result * PRIME + ($pushStatusList == null ? 43 : $pushStatusList.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $runCount = this.getRunCount();
        result = result * PRIME + ($runCount == null ? 43 : $runCount.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $orderBy = this.getOrderBy();
        // Folding orderBy in as the last step means two objects that differ only in ordering
        // almost always hash differently, in step with equals treating them as different.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Builds the text by string concatenation, so null fields print as the word null. Dates use
     * Date.toString in the JVM default time zone, and the list prints through its own toString,
     * for example [1, 2].
     */
    @Override
    public String toString() {
        // printUrl, failReason and the ext fields appear verbatim, so their whole content ends up
        // in any log line that prints this object.
        return "FscFinancePrintLogPO(logId=" + this.getLogId() + ", objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", printUrl=" + this.getPrintUrl() + ", objType=" + this.getObjType() + ", pushStatus=" + this.getPushStatus() + ", pushStatusList=" + this.getPushStatusList() + ", delFlag=" + this.getDelFlag() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", failReason=" + this.getFailReason() + ", runCount=" + this.getRunCount() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
