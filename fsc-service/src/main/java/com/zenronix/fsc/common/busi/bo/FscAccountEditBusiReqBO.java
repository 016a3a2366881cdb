/*
 * Holds the request data for updating or querying account records: identifying keys (a single id,
 * an id list and an org id list), creation-time range bounds, a sort string, and account, bank,
 * handler and legal-representative details. It has no logic beyond plain getters and setters that
 * read and write the fields directly, so callers fill in only the fields they need and leave the
 * rest null. Equality and hashing cover every field declared here and also defer to the base
 * request type. Lists and dates are held by reference, so whoever sets them shares them with this
 * object.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 账户表更新业务服务实体类
 *
 */
public class FscAccountEditBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed stream identifier for Java serialization. Keeping it unchanged lets objects serialized
     * before a field is added still deserialize. Changing it makes those earlier serialized forms
     * fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -1703576983958503243L;

    /**
    * 表序列
    */
    private Long id;
    /**
    * 商户号
    */
    private Long merchantId;
    /**
     * id
     */
    private List<Long> ids;
    /**
    * 账号
    */
    private String accountNo;
    /**
    * 账户名称
    */
    private String accountName;
    /**
    * 账户类型
    */
    private Integer accountCategory;
    /**
     * 所属机构ID
     */
    private Long orgId;
    /**
     * 批量机构id
     */
    private List<Long> orgIdS;
    /**
     * 所属机构
     */
    private String orgName;
    /**
    * 状态
    */
    private Integer status;
    /**
    * 账户创建方式
    */
    private Integer createMethod;
    /**
    * 创建时间
    */
    private Date createTime;
    /**
     * 创建时间开始时间
     */
    private Date createTimeStart;
    /**
     * 创建时间结束时间
     */
    private Date createTimeEnd;
    /**
     * 创建人
     */
    private String createOperId;
    /**
     * 排序
     */
    private String orderBy;
    /**
    * 开户银行
    */
    private String depositBankName;
    /**
     * 是否直连 0否1是
     */
    private Integer isPabc;
    /**
     * 法定联系人手机号
     */
    private String phone;
    /**
    * 规模性备付金行号
    */
    private String sizeLineNumber;
    /**
    * 法定备付金行号
    */
    private String superLineNumber;
    /**
    * 人行清算行行号
    */
    private String pbcLineNumber;
    /**
    * 是否办理人一致
    */
    private String isTransactor;
    /**
    * 办理人姓名
    */
    private String transactorName;
    /**
    * 办理人证件类型
    */
    private Integer transactorCertType;
    /**
    * 办理人证件号码
    */
    private String transactorCertNo;
    /**
    * 办理人手机电话
    */
    private String transactorPhone;
    /**
    * 法定代表人姓名
    */
    private String legalName;
    /**
    * 法定代表人证件类型
    */
    private Integer legalCertType;
    /**
    * 法定代表人证件号码
    */
    private String legalCertNo;
    /**
     * memo, frontSeqNo and b2bStatus have no Javadoc, but they take part in equals, hashCode and
     * toString exactly like the documented fields. Like every field here they are wrapper or
     * reference types, so an unset value is null rather than 0 or an empty string. Null counts as
     * a distinct value in comparisons.
     */
    private String memo;
    private String frontSeqNo;
    private Integer b2bStatus;

    /**
     * Plain string with no format checks anywhere in this class. Any value, including null or an
     * empty string, is stored and compared as given.
     */
    private String subAccountNo;
    /**
     * 参与方类型
     */
    private String memberType;
    /**
     * 收款方子账户账号
     */
    private String recvSubLedgerAcctNo;
    /**
     * 收款方子账户户名
     */
    private String recvSubLedgerAcctName;
    /**
     * 收款方子账户开户行
     */
    private String recvSubLedgerBankName;
    /**
     * 银行账号类型
     */
    private String accountNoType;

    /**
     * Last field declared. It is also the last term in equals, hashCode and toString. A new field
     * must be added to all three methods, or two objects that differ only in that field will
     * compare equal and hash the same.
     */
    private String freezeNo;

    /**
     * Compares the superclass state first and then each field in declaration order. It returns
     * false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: this is trivially equal, so the field-by-field walk is skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. It is also false for unrelated types.
        if (!(o instanceof FscAccountEditBusiReqBO)) return false;
        final FscAccountEditBusiReqBO other = (FscAccountEditBusiReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type makes baseObject.equals(subObject) false as well, so the result
        // is the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields are compared through FscReqBaseBO.equals before any field of this
        // class. If that call returns false, the objects are unequal whatever their own fields
        // hold.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field. Both null counts as a match. One null and one
        // non-null is a mismatch. Otherwise the value's own equals decides. For example, id 5 vs 5
        // matches, and null vs 5 fails.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // Uses List.equals, which compares size and elements in order. So ids [1, 2] and [2, 1]
        // are unequal, and an empty list is not equal to null.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$accountCategory = this.getAccountCategory();
        final Object other$accountCategory = other.getAccountCategory();
        if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgIdS = this.getOrgIdS();
        final Object other$orgIdS = other.getOrgIdS();
        // orgIdS follows the same ordered list comparison as ids. Two requests listing the same
        // org ids in a different order do not match.
        if (this$orgIdS == null ? other$orgIdS != null : !this$orgIdS.equals(other$orgIdS)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$createMethod = this.getCreateMethod();
        final Object other$createMethod = other.getCreateMethod();
        if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps. Two dates on the same day but a few
        // milliseconds apart are unequal, and so are the whole objects.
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
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$depositBankName = this.getDepositBankName();
        final Object other$depositBankName = other.getDepositBankName();
        if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName))
            return false;
        final Object this$isPabc = this.getIsPabc();
        final Object other$isPabc = other.getIsPabc();
        if (this$isPabc == null ? other$isPabc != null : !this$isPabc.equals(other$isPabc)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$sizeLineNumber = this.getSizeLineNumber();
        final Object other$sizeLineNumber = other.getSizeLineNumber();
        if (this$sizeLineNumber == null ? other$sizeLineNumber != null : !this$sizeLineNumber.equals(other$sizeLineNumber))
            return false;
        final Object this$superLineNumber = this.getSuperLineNumber();
        final Object other$superLineNumber = other.getSuperLineNumber();
        if (this$superLineNumber == null ? other$superLineNumber != null : !this$superLineNumber.equals(other$superLineNumber))
            return false;
        final Object this$pbcLineNumber = this.getPbcLineNumber();
        final Object other$pbcLineNumber = other.getPbcLineNumber();
        if (this$pbcLineNumber == null ? other$pbcLineNumber != null : !this$pbcLineNumber.equals(other$pbcLineNumber))
            return false;
        final Object this$isTransactor = this.getIsTransactor();
        final Object other$isTransactor = other.getIsTransactor();
        if (this$isTransactor == null ? other$isTransactor != null : !this$isTransactor.equals(other$isTransactor))
            return false;
        final Object this$transactorName = this.getTransactorName();
        final Object other$transactorName = other.getTransactorName();
        if (this$transactorName == null ? other$transactorName != null : !this$transactorName.equals(other$transactorName))
            return false;
        final Object this$transactorCertType = this.getTransactorCertType();
        final Object other$transactorCertType = other.getTransactorCertType();
        if (this$transactorCertType == null ? other$transactorCertType != null : !this$transactorCertType.equals(other$transactorCertType))
            return false;
        final Object this$transactorCertNo = this.getTransactorCertNo();
        final Object other$transactorCertNo = other.getTransactorCertNo();
        if (this$transactorCertNo == null ? other$transactorCertNo != null : !this$transactorCertNo.equals(other$transactorCertNo))
            return false;
        final Object this$transactorPhone = this.getTransactorPhone();
        final Object other$transactorPhone = other.getTransactorPhone();
        if (this$transactorPhone == null ? other$transactorPhone != null : !this$transactorPhone.equals(other$transactorPhone))
            return false;
        final Object this$legalName = this.getLegalName();
        final Object other$legalName = other.getLegalName();
        if (this$legalName == null ? other$legalName != null : !this$legalName.equals(other$legalName)) return false;
        final Object this$legalCertType = this.getLegalCertType();
        final Object other$legalCertType = other.getLegalCertType();
        if (this$legalCertType == null ? other$legalCertType != null : !this$legalCertType.equals(other$legalCertType))
            return false;
        final Object this$legalCertNo = this.getLegalCertNo();
        final Object other$legalCertNo = other.getLegalCertNo();
        if (this$legalCertNo == null ? other$legalCertNo != null : !this$legalCertNo.equals(other$legalCertNo))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$frontSeqNo = this.getFrontSeqNo();
        final Object other$frontSeqNo = other.getFrontSeqNo();
        if (this$frontSeqNo == null ? other$frontSeqNo != null : !this$frontSeqNo.equals(other$frontSeqNo))
            return false;
        final Object this$b2bStatus = this.getB2bStatus();
        final Object other$b2bStatus = other.getB2bStatus();
        if (this$b2bStatus == null ? other$b2bStatus != null : !this$b2bStatus.equals(other$b2bStatus)) return false;
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
            return false;
        final Object this$memberType = this.getMemberType();
        final Object other$memberType = other.getMemberType();
        if (this$memberType == null ? other$memberType != null : !this$memberType.equals(other$memberType))
            return false;
        final Object this$recvSubLedgerAcctNo = this.getRecvSubLedgerAcctNo();
        final Object other$recvSubLedgerAcctNo = other.getRecvSubLedgerAcctNo();
        if (this$recvSubLedgerAcctNo == null ? other$recvSubLedgerAcctNo != null : !this$recvSubLedgerAcctNo.equals(other$recvSubLedgerAcctNo))
            return false;
        final Object this$recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        final Object other$recvSubLedgerAcctName = other.getRecvSubLedgerAcctName();
        if (this$recvSubLedgerAcctName == null ? other$recvSubLedgerAcctName != null : !this$recvSubLedgerAcctName.equals(other$recvSubLedgerAcctName))
            return false;
        final Object this$recvSubLedgerBankName = this.getRecvSubLedgerBankName();
        final Object other$recvSubLedgerBankName = other.getRecvSubLedgerBankName();
        if (this$recvSubLedgerBankName == null ? other$recvSubLedgerBankName != null : !this$recvSubLedgerBankName.equals(other$recvSubLedgerBankName))
            return false;
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType))
            return false;
        final Object this$freezeNo = this.getFreezeNo();
        final Object other$freezeNo = other.getFreezeNo();
        if (this$freezeNo == null ? other$freezeNo != null : !this$freezeNo.equals(other$freezeNo)) return false;
        // Reached only when the superclass check and every field check above have passed.
        return true;
    }

    /**
     * Hook for the symmetric check in equals. Any object of this type or a subclass is accepted
     * unless the subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscAccountEditBusiReqBO;
    }

    /**
     * Builds the hash in the same field order that equals compares, so objects that are equal
     * under equals get the same hash. Because every field is mutable, changing any of them after
     * the object is placed in a HashSet or used as a HashMap key changes its hash, and the lookup
     * will no longer find it.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added. It makes the same values in different
        // fields produce different hashes.
        final int PRIME = 59;
        // Starts from the base type's hash, so inherited state affects the result just as it does
        // in equals.
        int result = super.hashCode();
        final Object $id = this.getId();
        // Each step is result * 59 + fieldHash, with 43 used for null. Worked example: if the base
        // hash were 1 and id were 5L (Long hash 5), result becomes 1*59+5 = 64. A null merchantId
        // then gives 64*59+43 = 3819.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $ids = this.getIds();
        // List.hashCode is derived from the elements in order. Adding to or reordering the ids
        // list after hashing changes this object's hash.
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
        // Date.hashCode is derived from its millisecond value. Changing the Date object in place
        // with setTime changes this hash too.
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
        final Object $pbcLineNumber = this.getPbcLineNumber();
        result = result * PRIME + ($pbcLineNumber == null ? 43 : $pbcLineNumber.hashCode());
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
        final Object $recvSubLedgerAcctName = this.getRecvSubLedgerAcctName();
        result = result * PRIME + ($recvSubLedgerAcctName == null ? 43 : $recvSubLedgerAcctName.hashCode());
        final Object $recvSubLedgerBankName = this.getRecvSubLedgerBankName();
        result = result * PRIME + ($recvSubLedgerBankName == null ? 43 : $recvSubLedgerBankName.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $freezeNo = this.getFreezeNo();
        result = result * PRIME + ($freezeNo == null ? 43 : $freezeNo.hashCode());
        // The repeated multiplications overflow int long before the last field. The value simply
        // wraps, which is harmless for hashing but means the result has no numeric meaning.
        return result;
    }

    /**
     * Getters return the stored field directly, with no defaults or copies. A field that was never
     * set comes back as null.
     */
    public Long getId() {
        return this.id;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    /**
     * Returns the list that was stored, not a copy. Adding or removing elements through it changes
     * this object's state, including its equals and hashCode results.
     */
    public List<Long> getIds() {
        return this.ids;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public Integer getAccountCategory() {
        return this.accountCategory;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    /**
     * Same live-reference behaviour as getIds. Callers that modify the returned list are editing
     * the request itself.
     */
    public List<Long> getOrgIdS() {
        return this.orgIdS;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getCreateMethod() {
        return this.createMethod;
    }

    /**
     * Returns the stored Date instance. Calling setTime on it changes this object's createTime.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * createTimeStart and createTimeEnd are independent fields. Nothing here requires start to be
     * before end or both to be set. A request may carry only one bound, or a start later than its
     * end.
     */
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getCreateOperId() {
        return this.createOperId;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getDepositBankName() {
        return this.depositBankName;
    }

    /**
     * Returns whatever Integer was set. Nothing in this class limits it to the 0 or 1 the field
     * comment describes.
     */
    public Integer getIsPabc() {
        return this.isPabc;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSizeLineNumber() {
        return this.sizeLineNumber;
    }

    public String getSuperLineNumber() {
        return this.superLineNumber;
    }

    public String getPbcLineNumber() {
        return this.pbcLineNumber;
    }

    public String getIsTransactor() {
        return this.isTransactor;
    }

    public String getTransactorName() {
        return this.transactorName;
    }

    public Integer getTransactorCertType() {
        return this.transactorCertType;
    }

    public String getTransactorCertNo() {
        return this.transactorCertNo;
    }

    public String getTransactorPhone() {
        return this.transactorPhone;
    }

    public String getLegalName() {
        return this.legalName;
    }

    public Integer getLegalCertType() {
        return this.legalCertType;
    }

    public String getLegalCertNo() {
        return this.legalCertNo;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getFrontSeqNo() {
        return this.frontSeqNo;
    }

    public Integer getB2bStatus() {
        return this.b2bStatus;
    }

    public String getSubAccountNo() {
        return this.subAccountNo;
    }

    public String getMemberType() {
        return this.memberType;
    }

    public String getRecvSubLedgerAcctNo() {
        return this.recvSubLedgerAcctNo;
    }

    public String getRecvSubLedgerAcctName() {
        return this.recvSubLedgerAcctName;
    }

    public String getRecvSubLedgerBankName() {
        return this.recvSubLedgerBankName;
    }

    public String getAccountNoType() {
        return this.accountNoType;
    }

    public String getFreezeNo() {
        return this.freezeNo;
    }

    /**
     * Setters assign the argument directly, with no validation, trimming or null checks. Passing
     * null clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the caller's list reference without copying. Later changes the caller makes to that
     * list show through getIds, equals and hashCode.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountCategory(Integer accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Stores the caller's org id list by reference, exactly as setIds does.
     */
    public void setOrgIdS(List<Long> orgIdS) {
        this.orgIdS = orgIdS;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreateMethod(Integer createMethod) {
        this.createMethod = createMethod;
    }

    /**
     * Keeps the caller's Date instance. If the caller later mutates it, this request's createTime
     * changes as well.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * No check against createTimeEnd. Setting the start after the end is accepted as is.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(String createOperId) {
        this.createOperId = createOperId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setDepositBankName(String depositBankName) {
        this.depositBankName = depositBankName;
    }

    /**
     * Any Integer or null is accepted, including values other than 0 and 1.
     */
    public void setIsPabc(Integer isPabc) {
        this.isPabc = isPabc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSizeLineNumber(String sizeLineNumber) {
        this.sizeLineNumber = sizeLineNumber;
    }

    public void setSuperLineNumber(String superLineNumber) {
        this.superLineNumber = superLineNumber;
    }

    public void setPbcLineNumber(String pbcLineNumber) {
        this.pbcLineNumber = pbcLineNumber;
    }

    public void setIsTransactor(String isTransactor) {
        this.isTransactor = isTransactor;
    }

    public void setTransactorName(String transactorName) {
        this.transactorName = transactorName;
    }

    public void setTransactorCertType(Integer transactorCertType) {
        this.transactorCertType = transactorCertType;
    }

    public void setTransactorCertNo(String transactorCertNo) {
        this.transactorCertNo = transactorCertNo;
    }

    public void setTransactorPhone(String transactorPhone) {
        this.transactorPhone = transactorPhone;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalCertType(Integer legalCertType) {
        this.legalCertType = legalCertType;
    }

    public void setLegalCertNo(String legalCertNo) {
        this.legalCertNo = legalCertNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setFrontSeqNo(String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public void setB2bStatus(Integer b2bStatus) {
        this.b2bStatus = b2bStatus;
    }

    public void setSubAccountNo(String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setRecvSubLedgerAcctNo(String recvSubLedgerAcctNo) {
        this.recvSubLedgerAcctNo = recvSubLedgerAcctNo;
    }

    public void setRecvSubLedgerAcctName(String recvSubLedgerAcctName) {
        this.recvSubLedgerAcctName = recvSubLedgerAcctName;
    }

    public void setRecvSubLedgerBankName(String recvSubLedgerBankName) {
        this.recvSubLedgerBankName = recvSubLedgerBankName;
    }

    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setFreezeNo(String freezeNo) {
        this.freezeNo = freezeNo;
    }

    /**
     * Overrides Object.toString without calling super.toString, so fields held by FscReqBaseBO are
     * not included in the output.
     */
    public String toString() {
        // Lists every field of this class in declaration order as name=value. Nulls print as
        // "null", and lists use their own format. For example, id 7 with ids [1, 2] starts
        // "FscAccountEditBusiReqBO(id=7, merchantId=null, ids=[1, 2], ...".
        return "FscAccountEditBusiReqBO(id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", ids=" + this.getIds() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", accountCategory=" + this.getAccountCategory() + ", orgId=" + this.getOrgId() + ", orgIdS=" + this.getOrgIdS() + ", orgName=" + this.getOrgName() + ", status=" + this.getStatus() + ", createMethod=" + this.getCreateMethod() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", orderBy=" + this.getOrderBy() + ", depositBankName=" + this.getDepositBankName() + ", isPabc=" + this.getIsPabc() + ", phone=" + this.getPhone() + ", sizeLineNumber=" + this.getSizeLineNumber() + ", superLineNumber=" + this.getSuperLineNumber() + ", pbcLineNumber=" + this.getPbcLineNumber() + ", isTransactor=" + this.getIsTransactor() + ", transactorName=" + this.getTransactorName() + ", transactorCertType=" + this.getTransactorCertType() + ", transactorCertNo=" + this.getTransactorCertNo() + ", transactorPhone=" + this.getTransactorPhone() + ", legalName=" + this.getLegalName() + ", legalCertType=" + this.getLegalCertType() + ", legalCertNo=" + this.getLegalCertNo() + ", memo=" + this.getMemo() + ", frontSeqNo=" + this.getFrontSeqNo() + ", b2bStatus=" + this.getB2bStatus() + ", subAccountNo=" + this.getSubAccountNo() + ", memberType=" + this.getMemberType() + ", recvSubLedgerAcctNo=" + this.getRecvSubLedgerAcctNo() + ", recvSubLedgerAcctName=" + this.getRecvSubLedgerAcctName() + ", recvSubLedgerBankName=" + this.getRecvSubLedgerBankName() + ", accountNoType=" + this.getAccountNoType() + ", freezeNo=" + this.getFreezeNo() + ")";
    }
}
