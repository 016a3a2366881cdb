/*
 * Holds one to-do or done entry and its workflow details as a plain mutable bean, filled through
 * setters and read back through getters. No setter checks its input, so any field may be null,
 * including the identifier. Equality, hashing and the text form each walk all twenty-seven fields
 * in the same declared order, and they read the fields through the getters. Two instances are
 * equal only when every field matches, with null matching only null. The hash depends on every
 * field, so an instance must not be changed while it is a key in a hash-based map or set, or
 * lookups will stop finding it.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Declared Serializable so instances can go through Java object streams. Every field is a String,
 * Long, Integer or Date, and each of those is serializable itself, so the whole object can be
 * written without extra handling.
 */
public class FscUmcTodoBo implements Serializable {
    /**
     * A fixed value keeps the stream compatibility check passing when fields are added or removed.
     * Changing it makes instances that were serialized earlier fail to deserialize into this
     * class.
     */
    private static final long serialVersionUID = -1985953272518719922L;
    /** 主键 */
    private Long todoId;
    /** 业务唯一标识 */
    private String busiId;
    /** todoItemCode 待办/已办项编码 */
    private String todoItemCode;
    /** todoName 标题 */
    private String todoName;
    /** todoItemName 待办/已办项名称 */
    private String todoItemName;
    /** todoUrl 代办url */
    private String todoUrl;
    /** urlSuffix url 待办的url地址 */
    private String urlSuffix;
    /** todoModuleCode 代办/已办分类编码 */
    private String todoModuleCode;
    /** todoModuleName 待办/已办分类名称 */
    private String todoModuleName;
    /** busiDesc 业务子系统描述 */
    private String busiDesc;
    /** createTime 创建时间 */
    private Date createTime;
    /** createOperId 创建操作人 */
    private String createOperId;
    /** createOperName 创建操作人名称 */
    private String createOperName;
    /** expTime 过期时间 */
    private Date expTime;
    /** candidateOperId 候选人 id */
    private String candidateOperId;
    /** candidateOperName 候选人名称 */
    private String candidateOperName;
    /**
     * Stored, compared, hashed and printed like every other field. Nothing in this class restricts
     * its content, and an unset value stays null rather than taking any default.
     */
    private String tenantId;
    /** remark 备注 */
    private String remark;
    /** businessUnid 流程业务英文关键字 */
    private String businessUnid;
    /** curnode 当前节点 */
    private String curnode;
    /** curapprovename 当前审批人 */
    private String curapprovename;
    /** flowcreatetime 流程创建时间 */
    private String flowcreatetime;
    /** flowovertime 流程结束时间 */
    private String flowovertime;
    /** flowstatus 流程状态 */
    private String flowstatus;
    /** procInstId 流程编码 */
    private String procInstId;
    /** procInstKey 流程实例标识 */
    private String procInstKey;
    /**
     * This is the only Integer field. A null here is compared and hashed as null, not as zero, so
     * an unset tag and a tag of 0 give different instances and different hash contributions (43
     * against 0).
     */
    private Integer tagId;

    /**
     * Each getter returns the stored field itself. Because equals, hashCode and toString read the
     * fields through these getters, a subclass that overrides a getter changes what those three
     * methods see.
     */
    public Long getTodoId() {
        return this.todoId;
    }

    public String getBusiId() {
        return this.busiId;
    }

    public String getTodoItemCode() {
        return this.todoItemCode;
    }

    public String getTodoName() {
        return this.todoName;
    }

    public String getTodoItemName() {
        return this.todoItemName;
    }

    public String getTodoUrl() {
        return this.todoUrl;
    }

    public String getUrlSuffix() {
        return this.urlSuffix;
    }

    public String getTodoModuleCode() {
        return this.todoModuleCode;
    }

    public String getTodoModuleName() {
        return this.todoModuleName;
    }

    public String getBusiDesc() {
        return this.busiDesc;
    }

    /**
     * The Date returned is the same object that the field holds. Calling a mutator such as setTime
     * on it changes this instance, its hash code and its equality with others.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreateOperId() {
        return this.createOperId;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public Date getExpTime() {
        return this.expTime;
    }

    public String getCandidateOperId() {
        return this.candidateOperId;
    }

    public String getCandidateOperName() {
        return this.candidateOperName;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getBusinessUnid() {
        return this.businessUnid;
    }

    public String getCurnode() {
        return this.curnode;
    }

    public String getCurapprovename() {
        return this.curapprovename;
    }

    /**
     * The flow times are kept as text, unlike createTime and expTime. Equality compares the
     * strings character by character, so one instant written in two formats counts as two
     * different values.
     */
    public String getFlowcreatetime() {
        return this.flowcreatetime;
    }

    public String getFlowovertime() {
        return this.flowovertime;
    }

    public String getFlowstatus() {
        return this.flowstatus;
    }

    public String getProcInstId() {
        return this.procInstId;
    }

    public String getProcInstKey() {
        return this.procInstKey;
    }

    public Integer getTagId() {
        return this.tagId;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or copying. The last call
     * wins, and nothing records which fields were ever set.
     */
    public void setTodoId(final Long todoId) {
        this.todoId = todoId;
    }

    public void setBusiId(final String busiId) {
        this.busiId = busiId;
    }

    public void setTodoItemCode(final String todoItemCode) {
        this.todoItemCode = todoItemCode;
    }

    public void setTodoName(final String todoName) {
        this.todoName = todoName;
    }

    public void setTodoItemName(final String todoItemName) {
        this.todoItemName = todoItemName;
    }

    public void setTodoUrl(final String todoUrl) {
        this.todoUrl = todoUrl;
    }

    public void setUrlSuffix(final String urlSuffix) {
        this.urlSuffix = urlSuffix;
    }

    public void setTodoModuleCode(final String todoModuleCode) {
        this.todoModuleCode = todoModuleCode;
    }

    public void setTodoModuleName(final String todoModuleName) {
        this.todoModuleName = todoModuleName;
    }

    public void setBusiDesc(final String busiDesc) {
        this.busiDesc = busiDesc;
    }

    /**
     * The caller's Date object is stored by reference, so later changes the caller makes to that
     * object show through in this instance and in its hash code.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setExpTime(final Date expTime) {
        this.expTime = expTime;
    }

    public void setCandidateOperId(final String candidateOperId) {
        this.candidateOperId = candidateOperId;
    }

    public void setCandidateOperName(final String candidateOperName) {
        this.candidateOperName = candidateOperName;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setBusinessUnid(final String businessUnid) {
        this.businessUnid = businessUnid;
    }

    public void setCurnode(final String curnode) {
        this.curnode = curnode;
    }

    public void setCurapprovename(final String curapprovename) {
        this.curapprovename = curapprovename;
    }

    public void setFlowcreatetime(final String flowcreatetime) {
        this.flowcreatetime = flowcreatetime;
    }

    public void setFlowovertime(final String flowovertime) {
        this.flowovertime = flowovertime;
    }

    public void setFlowstatus(final String flowstatus) {
        this.flowstatus = flowstatus;
    }

    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    public void setProcInstKey(final String procInstKey) {
        this.procInstKey = procInstKey;
    }

    public void setTagId(final Integer tagId) {
        this.tagId = tagId;
    }

    /**
     * Compares field by field and returns false at the first mismatch. The order of the checks
     * affects only how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field, which also keeps the method
        // reflexive.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types. instanceof is false for null, so a null argument
        // returns false instead of throwing.
        if (!(o instanceof FscUmcTodoBo)) {
            return false;
        }
        final FscUmcTodoBo other = (FscUmcTodoBo) o;
        // Asking the other side's canEqual keeps equality symmetric. If a subclass overrides
        // canEqual to refuse plain FscUmcTodoBo instances, this check fails in both directions and
        // not just one.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$todoId = this.getTodoId();
        final Object other$todoId = other.getTodoId();
        if (this$todoId == null ? other$todoId != null : !this$todoId.equals(other$todoId)) {
            return false;
        }
        final Object this$busiId = this.getBusiId();
        final Object other$busiId = other.getBusiId();
        if (this$busiId == null ? other$busiId != null : !this$busiId.equals(other$busiId)) {
            return false;
        }
        final Object this$todoItemCode = this.getTodoItemCode();
        final Object other$todoItemCode = other.getTodoItemCode();
        if (this$todoItemCode == null ? other$todoItemCode != null : !this$todoItemCode.equals(other$todoItemCode)) {
            return false;
        }
        final Object this$todoName = this.getTodoName();
        final Object other$todoName = other.getTodoName();
        if (this$todoName == null ? other$todoName != null : !this$todoName.equals(other$todoName)) {
            return false;
        }
        final Object this$todoItemName = this.getTodoItemName();
        final Object other$todoItemName = other.getTodoItemName();
        if (this$todoItemName == null ? other$todoItemName != null : !this$todoItemName.equals(other$todoItemName)) {
            return false;
        }
        final Object this$todoUrl = this.getTodoUrl();
        final Object other$todoUrl = other.getTodoUrl();
        if (this$todoUrl == null ? other$todoUrl != null : !this$todoUrl.equals(other$todoUrl)) {
            return false;
        }
        final Object this$urlSuffix = this.getUrlSuffix();
        final Object other$urlSuffix = other.getUrlSuffix();
        if (this$urlSuffix == null ? other$urlSuffix != null : !this$urlSuffix.equals(other$urlSuffix)) {
            return false;
        }
        final Object this$todoModuleCode = this.getTodoModuleCode();
        final Object other$todoModuleCode = other.getTodoModuleCode();
        if (this$todoModuleCode == null ? other$todoModuleCode != null : !this$todoModuleCode.equals(other$todoModuleCode)) {
            return false;
        }
        final Object this$todoModuleName = this.getTodoModuleName();
        final Object other$todoModuleName = other.getTodoModuleName();
        if (this$todoModuleName == null ? other$todoModuleName != null : !this$todoModuleName.equals(other$todoModuleName)) {
            return false;
        }
        final Object this$busiDesc = this.getBusiDesc();
        final Object other$busiDesc = other.getBusiDesc();
        if (this$busiDesc == null ? other$busiDesc != null : !this$busiDesc.equals(other$busiDesc)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        final Object this$expTime = this.getExpTime();
        final Object other$expTime = other.getExpTime();
        if (this$expTime == null ? other$expTime != null : !this$expTime.equals(other$expTime)) {
            return false;
        }
        final Object this$candidateOperId = this.getCandidateOperId();
        final Object other$candidateOperId = other.getCandidateOperId();
        if (this$candidateOperId == null ? other$candidateOperId != null : !this$candidateOperId.equals(other$candidateOperId)) {
            return false;
        }
        final Object this$candidateOperName = this.getCandidateOperName();
        final Object other$candidateOperName = other.getCandidateOperName();
        if (this$candidateOperName == null ? other$candidateOperName != null : !this$candidateOperName.equals(other$candidateOperName)) {
            return false;
        }
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$businessUnid = this.getBusinessUnid();
        final Object other$businessUnid = other.getBusinessUnid();
        if (this$businessUnid == null ? other$businessUnid != null : !this$businessUnid.equals(other$businessUnid)) {
            return false;
        }
        final Object this$curnode = this.getCurnode();
        final Object other$curnode = other.getCurnode();
        if (this$curnode == null ? other$curnode != null : !this$curnode.equals(other$curnode)) {
            return false;
        }
        final Object this$curapprovename = this.getCurapprovename();
        final Object other$curapprovename = other.getCurapprovename();
        if (this$curapprovename == null ? other$curapprovename != null : !this$curapprovename.equals(other$curapprovename)) {
            return false;
        }
        final Object this$flowcreatetime = this.getFlowcreatetime();
        final Object other$flowcreatetime = other.getFlowcreatetime();
        if (this$flowcreatetime == null ? other$flowcreatetime != null : !this$flowcreatetime.equals(other$flowcreatetime)) {
            return false;
        }
        final Object this$flowovertime = this.getFlowovertime();
        final Object other$flowovertime = other.getFlowovertime();
        if (this$flowovertime == null ? other$flowovertime != null : !this$flowovertime.equals(other$flowovertime)) {
            return false;
        }
        final Object this$flowstatus = this.getFlowstatus();
        final Object other$flowstatus = other.getFlowstatus();
        if (this$flowstatus == null ? other$flowstatus != null : !this$flowstatus.equals(other$flowstatus)) {
            return false;
        }
        final Object this$procInstId = this.getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId)) {
            return false;
        }
        final Object this$procInstKey = this.getProcInstKey();
        final Object other$procInstKey = other.getProcInstKey();
        if (this$procInstKey == null ? other$procInstKey != null : !this$procInstKey.equals(other$procInstKey)) {
            return false;
        }
        final Object this$tagId = this.getTagId();
        final Object other$tagId = other.getTagId();
        // Integer.equals compares values rather than references, so two tags of 1000 match even
        // when they are separate boxed objects.
        if (this$tagId == null ? other$tagId != null : !this$tagId.equals(other$tagId)) {
            return false;
        }
        // Reached only after all twenty-seven fields have matched.
        return true;
    }

    /**
     * Lets a type state which objects it can be equal to. A subclass that adds fields to its own
     * equals should override this as well, so that this class's equals, which calls it on the
     * other object, returns false against that subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUmcTodoBo;
    }

    /**
     * Mixes the hash of every field in declared order, so objects equal under equals always get
     * the same value, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1. For an instance with every field null, the result goes 1, then 1*59+43 =
        // 102, then 102*59+43 = 6061, and so on through all twenty-seven fields.
        int result = 1;
        final Object $todoId = this.getTodoId();
        // A null field adds 43 instead of a hash, so null and a value whose hash is 0 shift the
        // result differently. The int arithmetic wraps silently on overflow, and the result can
        // come out negative.
        result = result * 59 + ($todoId == null ? 43 : $todoId.hashCode());
        final Object $busiId = this.getBusiId();
        result = result * 59 + ($busiId == null ? 43 : $busiId.hashCode());
        final Object $todoItemCode = this.getTodoItemCode();
        result = result * 59 + ($todoItemCode == null ? 43 : $todoItemCode.hashCode());
        final Object $todoName = this.getTodoName();
        result = result * 59 + ($todoName == null ? 43 : $todoName.hashCode());
        final Object $todoItemName = this.getTodoItemName();
        result = result * 59 + ($todoItemName == null ? 43 : $todoItemName.hashCode());
        final Object $todoUrl = this.getTodoUrl();
        result = result * 59 + ($todoUrl == null ? 43 : $todoUrl.hashCode());
        final Object $urlSuffix = this.getUrlSuffix();
        result = result * 59 + ($urlSuffix == null ? 43 : $urlSuffix.hashCode());
        final Object $todoModuleCode = this.getTodoModuleCode();
        result = result * 59 + ($todoModuleCode == null ? 43 : $todoModuleCode.hashCode());
        final Object $todoModuleName = this.getTodoModuleName();
        result = result * 59 + ($todoModuleName == null ? 43 : $todoModuleName.hashCode());
        final Object $busiDesc = this.getBusiDesc();
        result = result * 59 + ($busiDesc == null ? 43 : $busiDesc.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $expTime = this.getExpTime();
        result = result * 59 + ($expTime == null ? 43 : $expTime.hashCode());
        final Object $candidateOperId = this.getCandidateOperId();
        result = result * 59 + ($candidateOperId == null ? 43 : $candidateOperId.hashCode());
        final Object $candidateOperName = this.getCandidateOperName();
        result = result * 59 + ($candidateOperName == null ? 43 : $candidateOperName.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        final Object $businessUnid = this.getBusinessUnid();
        result = result * 59 + ($businessUnid == null ? 43 : $businessUnid.hashCode());
        final Object $curnode = this.getCurnode();
        result = result * 59 + ($curnode == null ? 43 : $curnode.hashCode());
        final Object $curapprovename = this.getCurapprovename();
        result = result * 59 + ($curapprovename == null ? 43 : $curapprovename.hashCode());
        final Object $flowcreatetime = this.getFlowcreatetime();
        result = result * 59 + ($flowcreatetime == null ? 43 : $flowcreatetime.hashCode());
        final Object $flowovertime = this.getFlowovertime();
        result = result * 59 + ($flowovertime == null ? 43 : $flowovertime.hashCode());
        final Object $flowstatus = this.getFlowstatus();
        result = result * 59 + ($flowstatus == null ? 43 : $flowstatus.hashCode());
        final Object $procInstId = this.getProcInstId();
        result = result * 59 + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $procInstKey = this.getProcInstKey();
        result = result * 59 + ($procInstKey == null ? 43 : $procInstKey.hashCode());
        final Object $tagId = this.getTagId();
        result = result * 59 + ($tagId == null ? 43 : $tagId.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declared field order. Nulls print as the word null, and
     * Dates print in Date's default form, which uses the JVM's default time zone.
     */
    @Override
    public String toString() {
        // Every field, including operator ids and names, is printed as stored with no escaping. A
        // value that contains a comma or parenthesis therefore makes the output ambiguous to split
        // back apart.
        return "FscUmcTodoBo(todoId=" + this.getTodoId() + ", busiId=" + this.getBusiId() + ", todoItemCode=" + this.getTodoItemCode() + ", todoName=" + this.getTodoName() + ", todoItemName=" + this.getTodoItemName() + ", todoUrl=" + this.getTodoUrl() + ", urlSuffix=" + this.getUrlSuffix() + ", todoModuleCode=" + this.getTodoModuleCode() + ", todoModuleName=" + this.getTodoModuleName() + ", busiDesc=" + this.getBusiDesc() + ", createTime=" + this.getCreateTime() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", expTime=" + this.getExpTime() + ", candidateOperId=" + this.getCandidateOperId() + ", candidateOperName=" + this.getCandidateOperName() + ", tenantId=" + this.getTenantId() + ", remark=" + this.getRemark() + ", businessUnid=" + this.getBusinessUnid() + ", curnode=" + this.getCurnode() + ", curapprovename=" + this.getCurapprovename() + ", flowcreatetime=" + this.getFlowcreatetime() + ", flowovertime=" + this.getFlowovertime() + ", flowstatus=" + this.getFlowstatus() + ", procInstId=" + this.getProcInstId() + ", procInstKey=" + this.getProcInstKey() + ", tagId=" + this.getTagId() + ")";
    }
}
