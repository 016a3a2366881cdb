/*
 * Carries everything needed for one outgoing notice about a document: the order and sale-order
 * numbers, buyer and seller names, sender id and name, three date strings, two URLs, a count, a
 * task code, a receiver list and tenant fields. Nothing here validates, parses or formats a value;
 * every field is stored exactly as set. equals, hashCode and toString each read all sixteen fields
 * through their getters. The receiver list pulls SendMessageReceiverBO's own equals, hashCode and
 * toString into each of those results.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 发送单据信息业务bo
 */

public class SendMessageBO implements Serializable {
    /**
     * 序列号
     **/
    private static final long serialVersionUID = 6350069696635828318L;
    /**
     * 单据编号
     **/
    private String fscOrderNo;
    /**
     * 采购方
     **/
    private String purchaserName;
    /**
     * 销售方名称
     **/
    private String supplierName;
    /**
     * 发送人名称id
     **/
    private String sendId;
    /**
     * 发送人名称
     **/
    private String sendName;
    /**
     * 当前时间
     **/
    private String nowDate;
    /**
     * 短信需要提前的时间
     **/
    private String beforeDate;
    /**
     * 单据清单详情链接
     **/
    private String cancelOrderFileUrl;
    /**
     * 邮件附件链接
     **/
    private String fileUrl;
    /**
     * 邮件和短信单个数量
     **/
    private Integer overSize;
    /**
     * 发送类型
     **/
    private String taskCode;
    /**
     * 信息接收者对象列表
     **/
    List<SendMessageReceiverBO> receiverBOList;
    /**
     * 销售订单号
     **/
    private String saleOrderNo;
    /**
     * 发送消息日期
     **/
    private String sendMessageDate;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters return the stored values directly with no defaults, so any field never set comes
     * back as null.
     */
    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendName() {
        return sendName;
    }

    /**
     * nowDate, beforeDate and sendMessageDate are plain strings. Nothing in this class parses or
     * compares them as dates, so their format is whatever the code that fills them writes.
     */
    public String getNowDate() {
        return nowDate;
    }

    public String getBeforeDate() {
        return beforeDate;
    }

    public String getCancelOrderFileUrl() {
        return cancelOrderFileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * overSize is an Integer, not an int, so it can be null. A caller that unboxes it without a
     * null check gets a NullPointerException.
     */
    public Integer getOverSize() {
        return overSize;
    }

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Returns the held list object itself, so adding or removing receivers through it changes this
     * message, including its hashCode.
     */
    public List<SendMessageReceiverBO> getReceiverBOList() {
        return receiverBOList;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSendMessageDate() {
        return sendMessageDate;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign without any check and accept null for every field.
     */
    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSendId(final String sendId) {
        this.sendId = sendId;
    }

    public void setSendName(final String sendName) {
        this.sendName = sendName;
    }

    public void setNowDate(final String nowDate) {
        this.nowDate = nowDate;
    }

    public void setBeforeDate(final String beforeDate) {
        this.beforeDate = beforeDate;
    }

    public void setCancelOrderFileUrl(final String cancelOrderFileUrl) {
        this.cancelOrderFileUrl = cancelOrderFileUrl;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setOverSize(final Integer overSize) {
        this.overSize = overSize;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Stores the caller's list reference. A null list and an empty list are treated as different
     * by equals below, because one null side fails the comparison.
     */
    public void setReceiverBOList(final List<SendMessageReceiverBO> receiverBOList) {
        this.receiverBOList = receiverBOList;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSendMessageDate(final String sendMessageDate) {
        this.sendMessageDate = sendMessageDate;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SendMessageBO)) return false;
        SendMessageBO other = (SendMessageBO) o;
        // Delegating to the other object's canEqual keeps a.equals(b) and b.equals(a) in agreement
        // when subclasses are involved.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        // Each field uses the same null-aware test. Both null counts as equal, exactly one null as
        // unequal, and otherwise the field's own equals decides. The first mismatch returns at
        // once.
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        Object this$purchaserName = this.getPurchaserName();
        Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        Object this$supplierName = this.getSupplierName();
        Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        Object this$sendId = this.getSendId();
        Object other$sendId = other.getSendId();
        if (this$sendId == null ? other$sendId != null : !this$sendId.equals(other$sendId)) return false;
        Object this$sendName = this.getSendName();
        Object other$sendName = other.getSendName();
        if (this$sendName == null ? other$sendName != null : !this$sendName.equals(other$sendName)) return false;
        Object this$nowDate = this.getNowDate();
        Object other$nowDate = other.getNowDate();
        if (this$nowDate == null ? other$nowDate != null : !this$nowDate.equals(other$nowDate)) return false;
        Object this$beforeDate = this.getBeforeDate();
        Object other$beforeDate = other.getBeforeDate();
        if (this$beforeDate == null ? other$beforeDate != null : !this$beforeDate.equals(other$beforeDate))
            return false;
        Object this$cancelOrderFileUrl = this.getCancelOrderFileUrl();
        Object other$cancelOrderFileUrl = other.getCancelOrderFileUrl();
        if (this$cancelOrderFileUrl == null ? other$cancelOrderFileUrl != null : !this$cancelOrderFileUrl.equals(other$cancelOrderFileUrl))
            return false;
        Object this$fileUrl = this.getFileUrl();
        Object other$fileUrl = other.getFileUrl();
        if (this$fileUrl == null ? other$fileUrl != null : !this$fileUrl.equals(other$fileUrl)) return false;
        Object this$overSize = this.getOverSize();
        Object other$overSize = other.getOverSize();
        // Integer.equals compares numeric value, so two separately boxed counts of 5 match even
        // when they are different objects.
        if (this$overSize == null ? other$overSize != null : !this$overSize.equals(other$overSize)) return false;
        Object this$taskCode = this.getTaskCode();
        Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        Object this$receiverBOList = this.getReceiverBOList();
        Object other$receiverBOList = other.getReceiverBOList();
        // List.equals walks both lists in order using SendMessageReceiverBO.equals. The same
        // receivers listed in a different order make two messages unequal.
        if (this$receiverBOList == null ? other$receiverBOList != null : !this$receiverBOList.equals(other$receiverBOList))
            return false;
        Object this$saleOrderNo = this.getSaleOrderNo();
        Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        Object this$sendMessageDate = this.getSendMessageDate();
        Object other$sendMessageDate = other.getSendMessageDate();
        if (this$sendMessageDate == null ? other$sendMessageDate != null : !this$sendMessageDate.equals(other$sendMessageDate))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all sixteen fields have compared equal.
        return true;
    }

    /**
     * Matches any SendMessageBO, including subclasses, unless a subclass overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SendMessageBO;
    }

    @Override
    public int hashCode() {
        // Runs over the same sixteen fields as equals, so equal objects always get equal hashes.
        // Each step is result * 59 plus the field hash, with 43 for null: two leading null fields
        // give 102 and then 6061. With sixteen fields the int arithmetic overflows and wraps
        // around silently. That does no harm here, because the value only has to agree with
        // equals.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $sendId = this.getSendId();
        result = result * PRIME + ($sendId == null ? 43 : $sendId.hashCode());
        Object $sendName = this.getSendName();
        result = result * PRIME + ($sendName == null ? 43 : $sendName.hashCode());
        Object $nowDate = this.getNowDate();
        result = result * PRIME + ($nowDate == null ? 43 : $nowDate.hashCode());
        Object $beforeDate = this.getBeforeDate();
        result = result * PRIME + ($beforeDate == null ? 43 : $beforeDate.hashCode());
        Object $cancelOrderFileUrl = this.getCancelOrderFileUrl();
        result = result * PRIME + ($cancelOrderFileUrl == null ? 43 : $cancelOrderFileUrl.hashCode());
        Object $fileUrl = this.getFileUrl();
        result = result * PRIME + ($fileUrl == null ? 43 : $fileUrl.hashCode());
        Object $overSize = this.getOverSize();
        result = result * PRIME + ($overSize == null ? 43 : $overSize.hashCode());
        Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        Object $receiverBOList = this.getReceiverBOList();
        // The list's hash is built from each receiver's hashCode in order. Changing the list or
        // any receiver after this object is used as a hash key changes the hash, and lookups then
        // miss it.
        result = result * PRIME + ($receiverBOList == null ? 43 : $receiverBOList.hashCode());
        Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        Object $sendMessageDate = this.getSendMessageDate();
        result = result * PRIME + ($sendMessageDate == null ? 43 : $sendMessageDate.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". The receiver list is printed through
        // List.toString, which calls each receiver's toString, so every receiver's mobile number
        // and email address appear in the output.
        return "SendMessageBO(fscOrderNo=" + this.getFscOrderNo() + ", purchaserName=" + this.getPurchaserName() + ", supplierName=" + this.getSupplierName() + ", sendId=" + this.getSendId() + ", sendName=" + this.getSendName() + ", nowDate=" + this.getNowDate() + ", beforeDate=" + this.getBeforeDate() + ", cancelOrderFileUrl=" + this.getCancelOrderFileUrl() + ", fileUrl=" + this.getFileUrl() + ", overSize=" + this.getOverSize() + ", taskCode=" + this.getTaskCode() + ", receiverBOList=" + this.getReceiverBOList() + ", saleOrderNo=" + this.getSaleOrderNo() + ", sendMessageDate=" + this.getSendMessageDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
