/*
 * Holds a flat set of account-related values in private fields reached only through plain getters
 * and setters: identifiers, names, status codes, creation-time bounds, bank and line numbers,
 * handler and legal-representative certificate data, and tenant fields. No setter validates,
 * defaults or derives anything. Single-valued fields sit beside list-valued ones such as ids,
 * orgIdS, statusList, recvSubLedgerAcctNoList and accountNoTypeList, and each is stored and
 * compared on its own. equals, hashCode and toString each read every field through its getter in
 * declaration order, so a new field must be added to all three to keep them consistent. Instances
 * are mutable and Serializable, and any setter call changes the result of hashCode.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* @description 客商账户表查询入参表信息
*/
public class FscAccountBO implements Serializable {
    /**
     * Java serialization checks this fixed version number on read. Changing it makes bytes written
     * under the old value fail with InvalidClassException. Adding or removing fields under the
     * same value is tolerated, and fields missing from the stream read back as null.
     */
    private static final long serialVersionUID = -773791091758189271L;

    /**
    * 客商账户ID
    */
    private Long id;
    /**
    * 会员ID
    */
    private Long merchantId;

    /**
     * A list of Long kept beside the single id, and the class never reconciles the two. A null
     * list and an empty list are different values here: equals treats them as unequal, and
     * hashCode adds 43 for null but 1 for an empty list under the List hash contract.
     */
    private List<Long> ids;

    /**
    * 账户编号
    */
    private String accountNo;
    /**
    * 账户名称
    */
    private String accountName;
    /**
    * 账户分类
    */
    private Integer accountCategory;
    /**
    * 所属组织ID
    */
    private Long orgId;

    /**
     * A list-valued field beside the single orgId. List equality is order-sensitive, so [1, 2] and
     * [2, 1] make two otherwise identical objects unequal. Under the List hash contract they also
     * hash differently, 994 and 1024.
     */
    private List<Long> orgIdS;
    /**
    * 所属组织名称
    */
    private String orgName;
    /**
    * 账户状态
    */
    private Integer status;
    /**
    * 开户方式
    */
    private Integer createMethod;

    /**
    * 创建时间
    */
    private Date createTime;
    /**
    * 创建时间从
    */
    private Date createTimeStart;
    /**
     * 创建时间到
     */
    private Date createTimeEnd;
    /**
    * 创建人ID
    */
    private String createOperId;

    /**
     * A free-form String stored exactly as set, with no check or trimming here. An empty string
     * and null stay distinct: an empty string hashes as 0, while null contributes 43.
     */
    private String orderBy;

    /**
    * 存款行
    */
    private String depositBankName;

    /**
     * An Integer rather than a boolean, so null is also possible. Equality goes through
     * Integer.equals on the boxed value, so two separately boxed 1000s compare equal even when
     * they are distinct objects.
     */
    private Integer isPabc;

    /**
     * Kept as a String, so leading zeros, spaces and separators survive unchanged and take part in
     * equality character by character.
     */
    private String phone;

    /**
     * A String compared by exact content, so "001" and "1" are different values for equals and
     * hashCode.
     */
    private String sizeLineNumber;

    /**
     * Like the field above, a String with no format enforced here, hashed and compared by exact
     * content.
     */
    private String superLineNumber;

    /**
     * Despite the flag-like name, this is a String. Values such as "1", "Y" and "y" are all
     * different to equals, and this class maps none of them to a boolean.
     */
    private String isTransactor;

    /**
     * A plain String, compared case-sensitively by String.equals.
     */
    private String transactorName;

    /**
     * An Integer code whose values this class does not define or check. Null is accepted and
     * hashes as 43.
     */
    private Integer transactorCertType;

    /**
     * Kept as a String so letters and leading zeros survive. toString prints it in full.
     */
    private String transactorCertNo;

    /**
     * A String stored as given. Formatting differences such as spaces make two otherwise equal
     * objects unequal.
     */
    private String transactorPhone;

    /**
     * A plain String taking part in equals, hashCode and toString like every other field.
     */
    private String legalName;

    /**
     * An Integer code with no range check here. Null is accepted and compared null-safely.
     */
    private Integer legalCertType;

    /**
     * Kept as a String and printed in full by toString, like the handler certificate number.
     */
    private String legalCertNo;

    /**
     * Free text that still counts in equals and hashCode, so two objects that differ only in this
     * note are unequal.
     */
    private String memo;

    /**
     * A String with no format enforced here, compared by exact content.
     */
    private String frontSeqNo;

    /**
     * An Integer status value with no range check here. Null and 0 are different values for
     * equals.
     */
    private Integer b2bStatus;

    /**
     * A String compared by exact content, independent of accountNo.
     */
    private String subAccountNo;

    /**
     * A String, unlike the Integer status fields, so "1" stored here never compares to a numeric
     * code.
     */
    private String memberType;

    /**
     * The single-valued form. Its list counterpart follows and is stored and compared separately.
     */
    private String recvSubLedgerAcctNo;
    /**
     * 收款子账户编号集合
     */
    private List<String> recvSubLedgerAcctNoList;

    /**
     * A plain String included in every equality and hash step.
     */
    private String recvSubLedgerAcctName;

    /**
     * A plain String with no check here, compared by exact content.
     */
    private String recvSubLedgerBankName;

    /**
     * A Long whose hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)), so 5 hashes to 5.
     */
    private Long companyId;

    /**
     * A list of Integer beside the single status field. Both are kept, and the class never checks
     * that they agree.
     */
    private List<Integer> statusList;
    /**
     * 账号类型
     */
    private String accountNoType;
    /**
     * 账号类型集合
     */
    private List<String> accountNoTypeList;
    /**
     * 冻结流水号
     */
    private String freezeNo;
    /**
     * 大额行号
     */
    private String pbcLineNumber;
    /**
     * 绑定状态
     */
    private Integer bindAccountStatus;

    /**
     * Like orderBy, a plain String with no check here. A value with a trailing space differs for
     * equals, because String.equals compares exact characters.
     */
    private String groupBy;

    /**
     * 租户ID(机构ID)
     */
    private Long sysTenantId;

    /**
     * 租户名称(机构名称)
     */
    private String sysTenantName;

    /**
     * Every getter returns the field exactly as stored, with no defaulting, so an unset field
     * reads as null rather than zero or empty.
     */
    public Long getId() {
        return id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from it
     * changes this object's equals and hashCode results.
     */
    public List<Long> getIds() {
        return ids;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public Integer getAccountCategory() {
        return accountCategory;
    }

    public Long getOrgId() {
        return orgId;
    }

    public List<Long> getOrgIdS() {
        return orgIdS;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getCreateMethod() {
        return createMethod;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Returns the same Date instance that was set. Date is mutable, so calling setTime on the
     * returned value changes this object's state and its hash.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public Integer getIsPabc() {
        return isPabc;
    }

    public String getPhone() {
        return phone;
    }

    public String getSizeLineNumber() {
        return sizeLineNumber;
    }

    public String getSuperLineNumber() {
        return superLineNumber;
    }

    public String getIsTransactor() {
        return isTransactor;
    }

    public String getTransactorName() {
        return transactorName;
    }

    public Integer getTransactorCertType() {
        return transactorCertType;
    }

    public String getTransactorCertNo() {
        return transactorCertNo;
    }

    public String getTransactorPhone() {
        return transactorPhone;
    }

    public String getLegalName() {
        return legalName;
    }

    public Integer getLegalCertType() {
        return legalCertType;
    }

    public String getLegalCertNo() {
        return legalCertNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getFrontSeqNo() {
        return frontSeqNo;
    }

    public Integer getB2bStatus() {
        return b2bStatus;
    }

    public String getSubAccountNo() {
        return subAccountNo;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getRecvSubLedgerAcctNo() {
        return recvSubLedgerAcctNo;
    }

    public List<String> getRecvSubLedgerAcctNoList() {
        return recvSubLedgerAcctNoList;
    }

    public String getRecvSubLedgerAcctName() {
        return recvSubLedgerAcctName;
    }

    public String getRecvSubLedgerBankName() {
        return recvSubLedgerBankName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    public List<String> getAccountNoTypeList() {
        return accountNoTypeList;
    }

    public String getFreezeNo() {
        return freezeNo;
    }

    public String getPbcLineNumber() {
        return pbcLineNumber;
    }

    public Integer getBindAccountStatus() {
        return bindAccountStatus;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign the argument as given, with no null check or validation, so passing null
     * clears a field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. After such a change, or after any setter call, an object already held in a HashSet or
     * used as a HashMap key can no longer be found by lookup.
     */
    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setAccountCategory(final Integer accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgIdS(final List<Long> orgIdS) {
        this.orgIdS = orgIdS;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCreateMethod(final Integer createMethod) {
        this.createMethod = createMethod;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * No check ties this to createTimeEnd, so a start later than the end is accepted unchanged.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setDepositBankName(final String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public void setIsPabc(final Integer isPabc) {
        this.isPabc = isPabc;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setSizeLineNumber(final String sizeLineNumber) {
        this.sizeLineNumber = sizeLineNumber;
    }

    public void setSuperLineNumber(final String superLineNumber) {
        this.superLineNumber = superLineNumber;
    }

    public void setIsTransactor(final String isTransactor) {
        this.isTransactor = isTransactor;
    }

    public void setTransactorName(final String transactorName) {
        this.transactorName = transactorName;
    }

    public void setTransactorCertType(final Integer transactorCertType) {
        this.transactorCertType = transactorCertType;
    }

    public void setTransactorCertNo(final String transactorCertNo) {
        this.transactorCertNo = transactorCertNo;
    }

    public void setTransactorPhone(final String transactorPhone) {
        this.transactorPhone = transactorPhone;
    }

    public void setLegalName(final String legalName) {
        this.legalName = legalName;
    }

    public void setLegalCertType(final Integer legalCertType) {
        this.legalCertType = legalCertType;
    }

    public void setLegalCertNo(final String legalCertNo) {
        this.legalCertNo = legalCertNo;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setFrontSeqNo(final String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public void setB2bStatus(final Integer b2bStatus) {
        this.b2bStatus = b2bStatus;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setMemberType(final String memberType) {
        this.memberType = memberType;
    }

    public void setRecvSubLedgerAcctNo(final String recvSubLedgerAcctNo) {
        this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
    }

    public void setRecvSubLedgerAcctNoList(final List<String> recvSubLedgerAcctNoList) {
        this.recvSubLedgerAcctNoList = recvSubLedgerAcctNoList;
    }

    public void setRecvSubLedgerAcctName(final String recvSubLedgerAcctName) {
        this.recvSubLedgerAcctName = recvSubLedgerAcctName;
    }

    public void setRecvSubLedgerBankName(final String recvSubLedgerBankName) {
        this.recvSubLedgerBankName = recvSubLedgerBankName;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Stores the given list reference, like the other list setters, so the caller and this object
     * share one list.
     */
    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setAccountNoTypeList(final List<String> accountNoTypeList) {
        this.accountNoTypeList = accountNoTypeList;
    }

    public void setFreezeNo(final String freezeNo) {
        this.freezeNo = freezeNo;
    }

    public void setPbcLineNumber(final String pbcLineNumber) {
        this.pbcLineNumber = pbcLineNumber;
    }

    public void setBindAccountStatus(final Integer bindAccountStatus) {
        this.bindAccountStatus = bindAccountStatus;
    }

    public void setGroupBy(final String groupBy) {
        this.groupBy = groupBy;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares every field in declaration order through its getter and returns false at the first
     * mismatch. Each check treats two nulls as equal and a null against a non-null as unequal;
     * otherwise it defers to the field's own equals. So Dates match on their millisecond value,
     * and Lists match element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        // If both references point to one object, it is equal to itself without any field being
        // read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this test and are filtered by canEqual
        // next.
        if (!(o instanceof FscAccountBO)) {
            return false;
        }
        final FscAccountBO other = (FscAccountBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // and equals to require its own type makes a base instance and a subclass instance unequal
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern repeated for every field below. If this side is null, the fields
        // differ only when the other side is non-null; otherwise equals decides, so two distinct
        // Long objects holding 5 match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // A null ids list and an empty one take different branches: null against an empty list
        // returns false, though both hold no elements.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName)) {
            return false;
        }
        final Object this$accountCategory = this.getAccountCategory();
        final Object other$accountCategory = other.getAccountCategory();
        if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgIdS = this.getOrgIdS();
        final Object other$orgIdS = other.getOrgIdS();
        if (this$orgIdS == null ? other$orgIdS != null : !this$orgIdS.equals(other$orgIdS)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$createMethod = this.getCreateMethod();
        final Object other$createMethod = other.getCreateMethod();
        if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares getTime(), so two Dates at the same millisecond match while values
        // 1 ms apart do not. If a field holds a java.sql.Timestamp, Timestamp's own equals
        // applies, and a plain Date never matches it.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        final Object this$depositBankName = this.getDepositBankName();
        final Object other$depositBankName = other.getDepositBankName();
        if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName)) {
            return false;
        }
        final Object this$isPabc = this.getIsPabc();
        final Object other$isPabc = other.getIsPabc();
        if (this$isPabc == null ? other$isPabc != null : !this$isPabc.equals(other$isPabc)) {
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        final Object this$sizeLineNumber = this.getSizeLineNumber();
        final Object other$sizeLineNumber = other.getSizeLineNumber();
        if (this$sizeLineNumber == null ? other$sizeLineNumber != null : !this$sizeLineNumber.equals(other$sizeLineNumber)) {
            return false;
        }
        final Object this$superLineNumber = this.getSuperLineNumber();
        final Object other$superLineNumber = other.getSuperLineNumber();
        if (this$superLineNumber == null ? other$superLineNumber != null : !this$superLineNumber.equals(other$superLineNumber)) {
            return false;
        }
        final Object this$isTransactor = this.getIsTransactor();
        final Object other$isTransactor = other.getIsTransactor();
        // String.equals is case-sensitive, so "Y" and "y" fail this check.
        if (this$isTransactor == null ? other$isTransactor != null : !this$isTransactor.equals(other$isTransactor)) {
            return false;
        }
        final Object this$transactorName = this.getTransactorName();
        final Object other$transactorName = other.getTransactorName();
        if (this$transactorName == null ? other$transactorName != null : !this$transactorName.equals(other$transactorName)) {
            return false;
        }
        final Object this$transactorCertType = this.getTransactorCertType();
        final Object other$transactorCertType = other.getTransactorCertType();
        if (this$transactorCertType == null ? other$transactorCertType != null : !this$transactorCertType.equals(other$transactorCertType)) {
            return false;
        }
        final Object this$transactorCertNo = this.getTransactorCertNo();
        final Object other$transactorCertNo = other.getTransactorCertNo();
        if (this$transactorCertNo == null ? other$transactorCertNo != null : !this$transactorCertNo.equals(other$transactorCertNo)) {
            return false;
        }
        final Object this$transactorPhone = this.getTransactorPhone();
        final Object other$transactorPhone = other.getTransactorPhone();
        if (this$transactorPhone == null ? other$transactorPhone != null : !this$transactorPhone.equals(other$transactorPhone)) {
            return false;
        }
        final Object this$legalName = this.getLegalName();
        final Object other$legalName = other.getLegalName();
        if (this$legalName == null ? other$legalName != null : !this$legalName.equals(other$legalName)) {
            return false;
        }
        final Object this$legalCertType = this.getLegalCertType();
        final Object other$legalCertType = other.getLegalCertType();
        if (this$legalCertType == null ? other$legalCertType != null : !this$legalCertType.equals(other$legalCertType)) {
            return false;
        }
        final Object this$legalCertNo = this.getLegalCertNo();
        final Object other$legalCertNo = other.getLegalCertNo();
        if (this$legalCertNo == null ? other$legalCertNo != null : !this$legalCertNo.equals(other$legalCertNo)) {
            return false;
        }
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) {
            return false;
        }
        final Object this$frontSeqNo = this.getFrontSeqNo();
        final Object other$frontSeqNo = other.getFrontSeqNo();
        if (this$frontSeqNo == null ? other$frontSeqNo != null : !this$frontSeqNo.equals(other$frontSeqNo)) {
            return false;
        }
        final Object this$b2bStatus = this.getB2bStatus();
        final Object other$b2bStatus = other.getB2bStatus();
        if (this$b2bStatus == null ? other$b2bStatus != null : !this$b2bStatus.equals(other$b2bStatus)) {
            return false;
        }
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo)) {
            return false;
        }
        final Object this$memberType = this.getMemberType();
        final Object other$memberType = other.getMemberType();
        if (this$memberType == null ? other$memberType != null : !this$memberType.equals(other$memberType)) {
            return false;
        }
        final Object this$recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        final Object other$recvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
        if (this$recvSubLedgerAcctNo == null ? other$recvSubLedgerAcctNo != null : !this$recvSubLedgerAcctNo.equals(other$recvSubLedgerAcctNo)) {
            return false;
        }
        final Object this$recvSubLedgerAcctNoList = this.getRecvSubLedgerAcctNoList();
        final Object other$recvSubLedgerAcctNoList = other.getRecvSubLedgerAcctNoList();
        // List equality here depends on element order as well as content.
        if (this$recvSubLedgerAcctNoList == null ? other$recvSubLedgerAcctNoList != null : !this$recvSubLedgerAcctNoList.equals(other$recvSubLedgerAcctNoList)) {
            return false;
        }
        final Object this$recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        final Object other$recvSubLedgerAcctName = other.getRecvSubLedgerAcctName();
        if (this$recvSubLedgerAcctName == null ? other$recvSubLedgerAcctName != null : !this$recvSubLedgerAcctName.equals(other$recvSubLedgerAcctName)) {
            return false;
        }
        final Object this$recvSubLedgerBankName = this.getRecvSubLedgerBankName();
        final Object other$recvSubLedgerBankName = other.getRecvSubLedgerBankName();
        if (this$recvSubLedgerBankName == null ? other$recvSubLedgerBankName != null : !this$recvSubLedgerBankName.equals(other$recvSubLedgerBankName)) {
            return false;
        }
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
            return false;
        }
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList)) {
            return false;
        }
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType)) {
            return false;
        }
        final Object this$accountNoTypeList = this.getAccountNoTypeList();
        final Object other$accountNoTypeList = other.getAccountNoTypeList();
        if (this$accountNoTypeList == null ? other$accountNoTypeList != null : !this$accountNoTypeList.equals(other$accountNoTypeList)) {
            return false;
        }
        final Object this$freezeNo = this.getFreezeNo();
        final Object other$freezeNo = other.getFreezeNo();
        if (this$freezeNo == null ? other$freezeNo != null : !this$freezeNo.equals(other$freezeNo)) {
            return false;
        }
        final Object this$pbcLineNumber = this.getPbcLineNumber();
        final Object other$pbcLineNumber = other.getPbcLineNumber();
        if (this$pbcLineNumber == null ? other$pbcLineNumber != null : !this$pbcLineNumber.equals(other$pbcLineNumber)) {
            return false;
        }
        final Object this$bindAccountStatus = this.getBindAccountStatus();
        final Object other$bindAccountStatus = other.getBindAccountStatus();
        if (this$bindAccountStatus == null ? other$bindAccountStatus != null : !this$bindAccountStatus.equals(other$bindAccountStatus)) {
            return false;
        }
        final Object this$groupBy = this.getGroupBy();
        final Object other$groupBy = other.getGroupBy();
        if (this$groupBy == null ? other$groupBy != null : !this$groupBy.equals(other$groupBy)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when every field matched, including the tenant fields checked last.
        return true;
    }

    /**
     * Returns true for any FscAccountBO or subclass instance and false for null. It is protected
     * so subclasses can narrow it, and equals calls it on the other object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountBO;
    }

    /**
     * Mixes the same fields as equals in the same order, so objects that are equal get equal
     * hashes. The int arithmetic overflows and wraps silently, and the wrapped value is still
     * deterministic for the same field values.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, so field
        // position matters: swapping the values of two same-typed fields generally changes the
        // result.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id null, this step gives 1 * 59 + 43 = 102. With id 5, it gives 59 + 5 = 64, since
        // Long.hashCode of 5 is 5.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $merchantId = this.getMerchantId();
        // For an all-null object, this step gives 102 * 59 + 43 = 6061 and the next gives 357642.
        // The fifth reaches 1244954382, and the sixth passes the int range and wraps.
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $ids = this.getIds();
        // An empty ids list adds 1, the List hash of no elements, while null adds 43. This matches
        // equals keeping the two apart.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $accountCategory = this.getAccountCategory();
        result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgIdS = this.getOrgIdS();
        result = result * PRIME + ($orgIdS == null ? 43 : $orgIdS.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $createMethod = this.getCreateMethod();
        result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode folds the millisecond value, so Dates equal under equals add the same
        // amount.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $depositBankName = this.getDepositBankName();
        result = result * PRIME + ($depositBankName == null ? 43 : $depositBankName.hashCode());
        final Object $isPabc = this.getIsPabc();
        result = result * PRIME + ($isPabc == null ? 43 : $isPabc.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $sizeLineNumber = this.getSizeLineNumber();
        result = result * PRIME + ($sizeLineNumber == null ? 43 : $sizeLineNumber.hashCode());
        final Object $superLineNumber = this.getSuperLineNumber();
        result = result * PRIME + ($superLineNumber == null ? 43 : $superLineNumber.hashCode());
        final Object $isTransactor = this.getIsTransactor();
        result = result * PRIME + ($isTransactor == null ? 43 : $isTransactor.hashCode());
        final Object $transactorName = this.getTransactorName();
        result = result * PRIME + ($transactorName == null ? 43 : $transactorName.hashCode());
        final Object $transactorCertType = this.getTransactorCertType();
        result = result * PRIME + ($transactorCertType == null ? 43 : $transactorCertType.hashCode());
        final Object $transactorCertNo = this.getTransactorCertNo();
        result = result * PRIME + ($transactorCertNo == null ? 43 : $transactorCertNo.hashCode());
        final Object $transactorPhone = this.getTransactorPhone();
        result = result * PRIME + ($transactorPhone == null ? 43 : $transactorPhone.hashCode());
        final Object $legalName = this.getLegalName();
        result = result * PRIME + ($legalName == null ? 43 : $legalName.hashCode());
        final Object $legalCertType = this.getLegalCertType();
        result = result * PRIME + ($legalCertType == null ? 43 : $legalCertType.hashCode());
        final Object $legalCertNo = this.getLegalCertNo();
        result = result * PRIME + ($legalCertNo == null ? 43 : $legalCertNo.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $frontSeqNo = this.getFrontSeqNo();
        result = result * PRIME + ($frontSeqNo == null ? 43 : $frontSeqNo.hashCode());
        final Object $b2bStatus = this.getB2bStatus();
        result = result * PRIME + ($b2bStatus == null ? 43 : $b2bStatus.hashCode());
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $memberType = this.getMemberType();
        result = result * PRIME + ($memberType == null ? 43 : $memberType.hashCode());
        final Object $recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        result = result * PRIME + ($recvSubLedgerAcctNo == null ? 43 : $recvSubLedgerAcctNo.hashCode());
        final Object $recvSubLedgerAcctNoList = this.getRecvSubLedgerAcctNoList();
        // A list's hash depends on element order, consistent with the order-sensitive list check
        // in equals.
        result = result * PRIME + ($recvSubLedgerAcctNoList == null ? 43 : $recvSubLedgerAcctNoList.hashCode());
        final Object $recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        result = result * PRIME + ($recvSubLedgerAcctName == null ? 43 : $recvSubLedgerAcctName.hashCode());
        final Object $recvSubLedgerBankName = this.getRecvSubLedgerBankName();
        result = result * PRIME + ($recvSubLedgerBankName == null ? 43 : $recvSubLedgerBankName.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $accountNoTypeList = this.getAccountNoTypeList();
        result = result * PRIME + ($accountNoTypeList == null ? 43 : $accountNoTypeList.hashCode());
        final Object $freezeNo = this.getFreezeNo();
        result = result * PRIME + ($freezeNo == null ? 43 : $freezeNo.hashCode());
        final Object $pbcLineNumber = this.getPbcLineNumber();
        result = result * PRIME + ($pbcLineNumber == null ? 43 : $pbcLineNumber.hashCode());
        final Object $bindAccountStatus = this.getBindAccountStatus();
        result = result * PRIME + ($bindAccountStatus == null ? 43 : $bindAccountStatus.hashCode());
        final Object $groupBy = this.getGroupBy();
        result = result * PRIME + ($groupBy == null ? 43 : $groupBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Can be any int, including negative values after overflow.
        return result;
    }

    /**
     * Builds "FscAccountBO(" followed by name=value pairs for every field in declaration order,
     * then ")". Null fields print as null, lists print in their own form such as [1, 2], and Dates
     * use Date.toString in the JVM default time zone.
     */
    @Override
    public String toString() {
        // Every value is printed as stored, including phone, transactorCertNo, transactorPhone and
        // legalCertNo, so logging this object writes those values out in full.
        return "FscAccountBO(id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", ids=" + this.getIds() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", accountCategory=" + this.getAccountCategory() + ", orgId=" + this.getOrgId() + ", orgIdS=" + this.getOrgIdS() + ", orgName=" + this.getOrgName() + ", status=" + this.getStatus() + ", createMethod=" + this.getCreateMethod() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", orderBy=" + this.getOrderBy() + ", depositBankName=" + this.getDepositBankName() + ", isPabc=" + this.getIsPabc() + ", phone=" + this.getPhone() + ", sizeLineNumber=" + this.getSizeLineNumber() + ", superLineNumber=" + this.getSuperLineNumber() + ", isTransactor=" + this.getIsTransactor() + ", transactorName=" + this.getTransactorName() + ", transactorCertType=" + this.getTransactorCertType() + ", transactorCertNo=" + this.getTransactorCertNo() + ", transactorPhone=" + this.getTransactorPhone() + ", legalName=" + this.getLegalName() + ", legalCertType=" + this.getLegalCertType() + ", legalCertNo=" + this.getLegalCertNo() + ", memo=" + this.getMemo() + ", frontSeqNo=" + this.getFrontSeqNo() + ", b2bStatus=" + this.getB2bStatus() + ", subAccountNo=" + this.getSubAccountNo() + ", memberType=" + this.getMemberType() + ", recvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() + ", recvSubLedgerAcctNoList=" + this.getRecvSubLedgerAcctNoList() + ", recvSubLedgerAcctName=" + this.getRecvSubLedgerAcctName() + ", recvSubLedgerBankName=" + this.getRecvSubLedgerBankName() + ", companyId=" + this.getCompanyId() + ", statusList=" + this.getStatusList() + ", accountNoType=" + this.getAccountNoType() + ", accountNoTypeList=" + this.getAccountNoTypeList() + ", freezeNo=" + this.getFreezeNo() + ", pbcLineNumber=" + this.getPbcLineNumber() + ", bindAccountStatus=" + this.getBindAccountStatus() + ", groupBy=" + this.getGroupBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
