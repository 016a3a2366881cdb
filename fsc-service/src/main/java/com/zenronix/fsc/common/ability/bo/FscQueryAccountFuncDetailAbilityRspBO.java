/*
 * Holds one account's detail as a response object: an attachment list plus bank account,
 * sub-account, organisation, legal-person and transactor fields, each read and written through a
 * plain getter and setter with no checks or conversions. Several values come in pairs of a raw
 * code and a text form, and nothing here derives one from the other, so whoever fills the object
 * must set both. equals, hashCode and toString walk the same fields in declaration order, and
 * equals and hashCode also consult the base response type. A fresh instance has every field
 * declared here set to null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * Extends the shared response base, so callers get its fields alongside these. Because equals and
 * hashCode mix in the base type's results, two responses with identical account data can still
 * differ if their base parts differ.
 */
public class FscQueryAccountFuncDetailAbilityRspBO extends FscRspBaseBO {

    /**
     * When instances pass through Java serialization, this fixed value is matched against the
     * stream; changing it makes instances written earlier fail to read back.
     */
    private static final long serialVersionUID = 8196478938503668750L;

    /**
     * 账户详情附件表
     */
    private List<FscAccountAttachmentBO> attachmentList;

    /**
     * 主健
     */
    private Long id;

    /**
     * 供应商ID
     */
    private Long merchantId;

    /**
     * 子帐号
     */
    private String subAccountNo;

    /**
     * 子帐号开户行
     */
    private String subAccountBankName;

    /**
     * 关联主体ID
     */
    private String legalOrgId;

    /**
     * 前置流水号
     */
    private String frontSeqNo;

    /**
     * 银行帐号
     */
    private String accountNo;

    /**
     * 户名
     */
    private String accountName;

    /**
     * 开户行
     */
    private String depositBankName;

    /**
     * 电子账户状态（1简账户 2电子未开通 3电子已开通 6注销）
     */
    private Integer accountBtobStatus;

    /**
     * 电子账户状态（1简账户 2电子未开通 3电子已开通  6 注销）
     */
    private String accountBtobStatusStr;

    /**
     * 账户类型 （1:基本户，2:一般户）
     */
    private String accountCategory;

    /**
     * 账户状态 （0草稿 1有效 9失效 2待生效）
     */
    private String status;

    /**
     * 关联组织
     */
    private String orgId;

    /**
     * 关联组织值
     */
    private String orgName;

    /**
     * 关联主体
     */
    private String legalOrgName;

    /**
     * 法人证件类型
     */
    private String legalCertType;

    /**
     * 法人证件号
     */
    private String legalCertNo;

    /**
     * Kept as a String, while isTransactor and isPabc are Integer, so callers must compare it
     * against string values; no code here converts between the two kinds.
     */
    private String isLegalPerson;

    /**
     * Integer code whose text form lives in isPabcDesc; setting one does not update the other, and
     * both take part in equals and hashCode.
     */
    private Integer isPabc;

    /**
     * Display text for isPabc, filled independently; it may be null while isPabc is set, and the
     * two are still compared separately in equals.
     */
    private String isPabcDesc;

    /**
     * 大额行号
     */
    private String sizeLineNumber;

    /**
     * 超级网银行号
     */
    private String superLineNumber;

    /**
     * 联系方式
     */
    private String phone;

    /**
     * 是否经办人
     */
    private Integer isTransactor;

    /**
     * 是否经办人 转换
     */
    private String isTransactorDesc;

    /**
     * 经办人姓名
     */
    private String transactorName;

    /**
     * 经办人证件类型
     */
    private Integer transactorCertType;

    /**
     * 经办人证件类型 转换
     */
    private String transactorCertTypeDesc;

    /**
     * 经办人证件号
     */
    private String transactorCertNo;

    /**
     * 经办人手机号码
     */
    private String transactorPhone;

    /**
     * 法人/负责人姓名
     */
    private String legalPersonName;

    /**
     * 法人证件类型
     */
    private Integer legalPersonCertType;

    /**
     * 法人证件类型 转换
     */
    private String legalPersonCertTypeDesc;

    /**
     * 法人证件号
     */
    private String legalPersonCertNo;

    /**
     * Value equality over every field declared here plus whatever the base type's equals checks;
     * fields are read through the getters, so a subclass overriding a getter changes what is
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so the field walk below is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException; it also admits subclasses, which the next check narrows.
        if (!(o instanceof FscQueryAccountFuncDetailAbilityRspBO)) {
            return false;
        }
        // The instanceof check above guarantees this cast succeeds.
        final FscQueryAccountFuncDetailAbilityRspBO other = (FscQueryAccountFuncDetailAbilityRspBO) o;
        // Asks the other object, not this one, whether it accepts this type; a subclass that
        // overrides canEqual to demand its own type then refuses a plain instance in both
        // directions, keeping a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base-type fields are compared before any field here; if they differ the method returns
        // false without reading the account fields.
        if (!super.equals(o)) {
            return false;
        }
        // Each field follows the same rule: two nulls are equal, a null and a non-null are not,
        // otherwise the value's own equals decides.
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        // For the attachment list this is List.equals, which needs the same size and equal
        // elements in the same order, so reordered attachments make two objects unequal; a null
        // list and an empty list also count as different.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) {
            return false;
        }
        // Long values compare through Long.equals, so two separately boxed ids of 5 are equal even
        // though they are distinct objects; a null id never matches 0.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        // String fields compare with String.equals: exact, case-sensitive and
        // whitespace-sensitive, so "abc" and "abc " do not match.
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo)) {
            return false;
        }
        final Object this$subAccountBankName = this.getSubAccountBankName();
        final Object other$subAccountBankName = other.getSubAccountBankName();
        if (this$subAccountBankName == null ? other$subAccountBankName != null : !this$subAccountBankName.equals(other$subAccountBankName)) {
            return false;
        }
        final Object this$legalOrgId = this.getLegalOrgId();
        final Object other$legalOrgId = other.getLegalOrgId();
        if (this$legalOrgId == null ? other$legalOrgId != null : !this$legalOrgId.equals(other$legalOrgId)) {
            return false;
        }
        final Object this$frontSeqNo = this.getFrontSeqNo();
        final Object other$frontSeqNo = other.getFrontSeqNo();
        if (this$frontSeqNo == null ? other$frontSeqNo != null : !this$frontSeqNo.equals(other$frontSeqNo)) {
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
        final Object this$depositBankName = this.getDepositBankName();
        final Object other$depositBankName = other.getDepositBankName();
        if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName)) {
            return false;
        }
        // The Integer status code and its String form on the next check are compared separately,
        // so two objects with the same code but different or missing text are unequal.
        final Object this$accountBtobStatus = this.getAccountBtobStatus();
        final Object other$accountBtobStatus = other.getAccountBtobStatus();
        if (this$accountBtobStatus == null ? other$accountBtobStatus != null : !this$accountBtobStatus.equals(other$accountBtobStatus)) {
            return false;
        }
        final Object this$accountBtobStatusStr = this.getAccountBtobStatusStr();
        final Object other$accountBtobStatusStr = other.getAccountBtobStatusStr();
        if (this$accountBtobStatusStr == null ? other$accountBtobStatusStr != null : !this$accountBtobStatusStr.equals(other$accountBtobStatusStr)) {
            return false;
        }
        final Object this$accountCategory = this.getAccountCategory();
        final Object other$accountCategory = other.getAccountCategory();
        if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory)) {
            return false;
        }
        // status is a String code, so it is compared as text; numeric-looking values such as "1"
        // and "01" do not match.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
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
        final Object this$legalOrgName = this.getLegalOrgName();
        final Object other$legalOrgName = other.getLegalOrgName();
        if (this$legalOrgName == null ? other$legalOrgName != null : !this$legalOrgName.equals(other$legalOrgName)) {
            return false;
        }
        // legalCertType here is a String and legalPersonCertType further down is an Integer; they
        // are distinct fields and each must match on its own.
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
        final Object this$isLegalPerson = this.getIsLegalPerson();
        final Object other$isLegalPerson = other.getIsLegalPerson();
        if (this$isLegalPerson == null ? other$isLegalPerson != null : !this$isLegalPerson.equals(other$isLegalPerson)) {
            return false;
        }
        final Object this$isPabc = this.getIsPabc();
        final Object other$isPabc = other.getIsPabc();
        if (this$isPabc == null ? other$isPabc != null : !this$isPabc.equals(other$isPabc)) {
            return false;
        }
        final Object this$isPabcDesc = this.getIsPabcDesc();
        final Object other$isPabcDesc = other.getIsPabcDesc();
        if (this$isPabcDesc == null ? other$isPabcDesc != null : !this$isPabcDesc.equals(other$isPabcDesc)) {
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
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        // Integer flags compare by boxed value; two Integer 1 values match, but null never matches
        // 0.
        final Object this$isTransactor = this.getIsTransactor();
        final Object other$isTransactor = other.getIsTransactor();
        if (this$isTransactor == null ? other$isTransactor != null : !this$isTransactor.equals(other$isTransactor)) {
            return false;
        }
        final Object this$isTransactorDesc = this.getIsTransactorDesc();
        final Object other$isTransactorDesc = other.getIsTransactorDesc();
        if (this$isTransactorDesc == null ? other$isTransactorDesc != null : !this$isTransactorDesc.equals(other$isTransactorDesc)) {
            return false;
        }
        final Object this$transactorName = this.getTransactorName();
        final Object other$transactorName = other.getTransactorName();
        if (this$transactorName == null ? other$transactorName != null : !this$transactorName.equals(other$transactorName)) {
            return false;
        }
        // The Integer certificate type and its Desc text on the following check are independent
        // fields, both of which must match.
        final Object this$transactorCertType = this.getTransactorCertType();
        final Object other$transactorCertType = other.getTransactorCertType();
        if (this$transactorCertType == null ? other$transactorCertType != null : !this$transactorCertType.equals(other$transactorCertType)) {
            return false;
        }
        final Object this$transactorCertTypeDesc = this.getTransactorCertTypeDesc();
        final Object other$transactorCertTypeDesc = other.getTransactorCertTypeDesc();
        if (this$transactorCertTypeDesc == null ? other$transactorCertTypeDesc != null : !this$transactorCertTypeDesc.equals(other$transactorCertTypeDesc)) {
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
        final Object this$legalPersonName = this.getLegalPersonName();
        final Object other$legalPersonName = other.getLegalPersonName();
        if (this$legalPersonName == null ? other$legalPersonName != null : !this$legalPersonName.equals(other$legalPersonName)) {
            return false;
        }
        final Object this$legalPersonCertType = this.getLegalPersonCertType();
        final Object other$legalPersonCertType = other.getLegalPersonCertType();
        if (this$legalPersonCertType == null ? other$legalPersonCertType != null : !this$legalPersonCertType.equals(other$legalPersonCertType)) {
            return false;
        }
        final Object this$legalPersonCertTypeDesc = this.getLegalPersonCertTypeDesc();
        final Object other$legalPersonCertTypeDesc = other.getLegalPersonCertTypeDesc();
        if (this$legalPersonCertTypeDesc == null ? other$legalPersonCertTypeDesc != null : !this$legalPersonCertTypeDesc.equals(other$legalPersonCertTypeDesc)) {
            return false;
        }
        final Object this$legalPersonCertNo = this.getLegalPersonCertNo();
        final Object other$legalPersonCertNo = other.getLegalPersonCertNo();
        if (this$legalPersonCertNo == null ? other$legalPersonCertNo != null : !this$legalPersonCertNo.equals(other$legalPersonCertNo)) {
            return false;
        }
        // Reached only when the base check and every field check above have passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so that equals above rejects mixed comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryAccountFuncDetailAbilityRspBO;
    }

    /**
     * Hash over the same fields and base part that equals compares, so equal objects give equal
     * hashes; a field added to or removed from one method must be changed in the other too.
     */
    @Override
    public int hashCode() {
        // Multiplier for each step: the running result becomes result*59 plus the field's hash, so
        // field order affects the value.
        final int PRIME = 59;
        // Seeded from the base type's hash, matching the super.equals call in equals.
        int result = super.hashCode();
        final Object $attachmentList = this.getAttachmentList();
        // A null field adds 43 instead of a hash. Example: if the base hash were 1 and
        // attachmentList null, result becomes 1*59+43 = 102; with id also null it becomes
        // 102*59+43 = 6061. An empty list instead adds 1, the List hash of no elements, so null
        // and empty lists hash differently. Int arithmetic wraps on overflow without error, so
        // large intermediate values are expected.
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so a merchantId of 7 adds 7 at
        // this step.
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        // String fields add String.hashCode, which depends only on the characters, so equal
        // strings always contribute the same amount.
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $subAccountBankName = this.getSubAccountBankName();
        result = result * PRIME + ($subAccountBankName == null ? 43 : $subAccountBankName.hashCode());
        final Object $legalOrgId = this.getLegalOrgId();
        result = result * PRIME + ($legalOrgId == null ? 43 : $legalOrgId.hashCode());
        final Object $frontSeqNo = this.getFrontSeqNo();
        result = result * PRIME + ($frontSeqNo == null ? 43 : $frontSeqNo.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $depositBankName = this.getDepositBankName();
        result = result * PRIME + ($depositBankName == null ? 43 : $depositBankName.hashCode());
        final Object $accountBtobStatus = this.getAccountBtobStatus();
        // Integer.hashCode is the value itself, so a status code of 3 adds 3 at this step, and
        // null adds 43.
        result = result * PRIME + ($accountBtobStatus == null ? 43 : $accountBtobStatus.hashCode());
        final Object $accountBtobStatusStr = this.getAccountBtobStatusStr();
        result = result * PRIME + ($accountBtobStatusStr == null ? 43 : $accountBtobStatusStr.hashCode());
        final Object $accountCategory = this.getAccountCategory();
        result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $legalOrgName = this.getLegalOrgName();
        result = result * PRIME + ($legalOrgName == null ? 43 : $legalOrgName.hashCode());
        final Object $legalCertType = this.getLegalCertType();
        result = result * PRIME + ($legalCertType == null ? 43 : $legalCertType.hashCode());
        final Object $legalCertNo = this.getLegalCertNo();
        result = result * PRIME + ($legalCertNo == null ? 43 : $legalCertNo.hashCode());
        final Object $isLegalPerson = this.getIsLegalPerson();
        result = result * PRIME + ($isLegalPerson == null ? 43 : $isLegalPerson.hashCode());
        final Object $isPabc = this.getIsPabc();
        result = result * PRIME + ($isPabc == null ? 43 : $isPabc.hashCode());
        final Object $isPabcDesc = this.getIsPabcDesc();
        result = result * PRIME + ($isPabcDesc == null ? 43 : $isPabcDesc.hashCode());
        final Object $sizeLineNumber = this.getSizeLineNumber();
        result = result * PRIME + ($sizeLineNumber == null ? 43 : $sizeLineNumber.hashCode());
        final Object $superLineNumber = this.getSuperLineNumber();
        result = result * PRIME + ($superLineNumber == null ? 43 : $superLineNumber.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $isTransactor = this.getIsTransactor();
        result = result * PRIME + ($isTransactor == null ? 43 : $isTransactor.hashCode());
        final Object $isTransactorDesc = this.getIsTransactorDesc();
        result = result * PRIME + ($isTransactorDesc == null ? 43 : $isTransactorDesc.hashCode());
        final Object $transactorName = this.getTransactorName();
        result = result * PRIME + ($transactorName == null ? 43 : $transactorName.hashCode());
        final Object $transactorCertType = this.getTransactorCertType();
        result = result * PRIME + ($transactorCertType == null ? 43 : $transactorCertType.hashCode());
        final Object $transactorCertTypeDesc = this.getTransactorCertTypeDesc();
        result = result * PRIME + ($transactorCertTypeDesc == null ? 43 : $transactorCertTypeDesc.hashCode());
        final Object $transactorCertNo = this.getTransactorCertNo();
        result = result * PRIME + ($transactorCertNo == null ? 43 : $transactorCertNo.hashCode());
        final Object $transactorPhone = this.getTransactorPhone();
        result = result * PRIME + ($transactorPhone == null ? 43 : $transactorPhone.hashCode());
        final Object $legalPersonName = this.getLegalPersonName();
        result = result * PRIME + ($legalPersonName == null ? 43 : $legalPersonName.hashCode());
        final Object $legalPersonCertType = this.getLegalPersonCertType();
        result = result * PRIME + ($legalPersonCertType == null ? 43 : $legalPersonCertType.hashCode());
        final Object $legalPersonCertTypeDesc = this.getLegalPersonCertTypeDesc();
        result = result * PRIME + ($legalPersonCertTypeDesc == null ? 43 : $legalPersonCertTypeDesc.hashCode());
        final Object $legalPersonCertNo = this.getLegalPersonCertNo();
        result = result * PRIME + ($legalPersonCertNo == null ? 43 : $legalPersonCertNo.hashCode());
        return result;
    }

    /**
     * Returns the stored list itself, not a copy; changing it changes this object's equals,
     * hashCode and toString results, so an instance kept in a hash-based collection cannot be
     * found again by lookup after its attachments are edited.
     */
    public List<FscAccountAttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    /**
     * May return null; unboxing the result into a long throws NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public String getSubAccountNo() {
        return this.subAccountNo;
    }

    public String getSubAccountBankName() {
        return this.subAccountBankName;
    }

    public String getLegalOrgId() {
        return this.legalOrgId;
    }

    public String getFrontSeqNo() {
        return this.frontSeqNo;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getDepositBankName() {
        return this.depositBankName;
    }

    /**
     * Returns the raw boxed code, possibly null; the matching text comes from
     * getAccountBtobStatusStr, which is not computed from it.
     */
    public Integer getAccountBtobStatus() {
        return this.accountBtobStatus;
    }

    /**
     * Text form stored independently of getAccountBtobStatus; nothing here fills it from the code.
     */
    public String getAccountBtobStatusStr() {
        return this.accountBtobStatusStr;
    }

    public String getAccountCategory() {
        return this.accountCategory;
    }

    /**
     * Returns the String code as stored; compare it with equals rather than ==, since == on
     * strings tests identity.
     */
    public String getStatus() {
        return this.status;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getLegalOrgName() {
        return this.legalOrgName;
    }

    public String getLegalCertType() {
        return this.legalCertType;
    }

    public String getLegalCertNo() {
        return this.legalCertNo;
    }

    /**
     * Returns the String flag as stored, with no parsing or default applied.
     */
    public String getIsLegalPerson() {
        return this.isLegalPerson;
    }

    public Integer getIsPabc() {
        return this.isPabc;
    }

    public String getIsPabcDesc() {
        return this.isPabcDesc;
    }

    public String getSizeLineNumber() {
        return this.sizeLineNumber;
    }

    public String getSuperLineNumber() {
        return this.superLineNumber;
    }

    public String getPhone() {
        return this.phone;
    }

    public Integer getIsTransactor() {
        return this.isTransactor;
    }

    public String getIsTransactorDesc() {
        return this.isTransactorDesc;
    }

    public String getTransactorName() {
        return this.transactorName;
    }

    public Integer getTransactorCertType() {
        return this.transactorCertType;
    }

    public String getTransactorCertTypeDesc() {
        return this.transactorCertTypeDesc;
    }

    public String getTransactorCertNo() {
        return this.transactorCertNo;
    }

    public String getTransactorPhone() {
        return this.transactorPhone;
    }

    public String getLegalPersonName() {
        return this.legalPersonName;
    }

    public Integer getLegalPersonCertType() {
        return this.legalPersonCertType;
    }

    public String getLegalPersonCertTypeDesc() {
        return this.legalPersonCertTypeDesc;
    }

    public String getLegalPersonCertNo() {
        return this.legalPersonCertNo;
    }

    /**
     * Stores the caller's list reference, including null; later edits the caller makes to that
     * list show up in this object.
     */
    public void setAttachmentList(final List<FscAccountAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setSubAccountBankName(final String subAccountBankName) {
        this.subAccountBankName = subAccountBankName;
    }

    public void setLegalOrgId(final String legalOrgId) {
        this.legalOrgId = legalOrgId;
    }

    public void setFrontSeqNo(final String frontSeqNo) {
        this.frontSeqNo = frontSeqNo;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setDepositBankName(final String depositBankName) {
        this.depositBankName = depositBankName;
    }

    /**
     * Sets only the code; accountBtobStatusStr keeps its old value until it is set separately.
     */
    public void setAccountBtobStatus(final Integer accountBtobStatus) {
        this.accountBtobStatus = accountBtobStatus;
    }

    public void setAccountBtobStatusStr(final String accountBtobStatusStr) {
        this.accountBtobStatusStr = accountBtobStatusStr;
    }

    public void setAccountCategory(final String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setLegalOrgName(final String legalOrgName) {
        this.legalOrgName = legalOrgName;
    }

    public void setLegalCertType(final String legalCertType) {
        this.legalCertType = legalCertType;
    }

    public void setLegalCertNo(final String legalCertNo) {
        this.legalCertNo = legalCertNo;
    }

    public void setIsLegalPerson(final String isLegalPerson) {
        this.isLegalPerson = isLegalPerson;
    }

    /**
     * Sets only the code; isPabcDesc is not refreshed.
     */
    public void setIsPabc(final Integer isPabc) {
        this.isPabc = isPabc;
    }

    public void setIsPabcDesc(final String isPabcDesc) {
        this.isPabcDesc = isPabcDesc;
    }

    public void setSizeLineNumber(final String sizeLineNumber) {
        this.sizeLineNumber = sizeLineNumber;
    }

    public void setSuperLineNumber(final String superLineNumber) {
        this.superLineNumber = superLineNumber;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    /**
     * Sets only the flag; isTransactorDesc keeps its previous text.
     */
    public void setIsTransactor(final Integer isTransactor) {
        this.isTransactor = isTransactor;
    }

    public void setIsTransactorDesc(final String isTransactorDesc) {
        this.isTransactorDesc = isTransactorDesc;
    }

    public void setTransactorName(final String transactorName) {
        this.transactorName = transactorName;
    }

    /**
     * Sets only the type code; transactorCertTypeDesc must be set on its own.
     */
    public void setTransactorCertType(final Integer transactorCertType) {
        this.transactorCertType = transactorCertType;
    }

    public void setTransactorCertTypeDesc(final String transactorCertTypeDesc) {
        this.transactorCertTypeDesc = transactorCertTypeDesc;
    }

    public void setTransactorCertNo(final String transactorCertNo) {
        this.transactorCertNo = transactorCertNo;
    }

    public void setTransactorPhone(final String transactorPhone) {
        this.transactorPhone = transactorPhone;
    }

    public void setLegalPersonName(final String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    /**
     * Sets only the type code; legalPersonCertTypeDesc must be set on its own.
     */
    public void setLegalPersonCertType(final Integer legalPersonCertType) {
        this.legalPersonCertType = legalPersonCertType;
    }

    public void setLegalPersonCertTypeDesc(final String legalPersonCertTypeDesc) {
        this.legalPersonCertTypeDesc = legalPersonCertTypeDesc;
    }

    public void setLegalPersonCertNo(final String legalPersonCertNo) {
        this.legalPersonCertNo = legalPersonCertNo;
    }

    /**
     * Lists fields in declaration order as name=value pairs, with "null" for unset fields;
     * base-type fields do not appear because super.toString is not called. The attachment list is
     * printed through its own toString.
     */
    @Override
    public String toString() {
        return "FscQueryAccountFuncDetailAbilityRspBO(attachmentList=" + this.getAttachmentList() + ", id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", subAccountNo=" + this.getSubAccountNo() + ", subAccountBankName=" + this.getSubAccountBankName() + ", legalOrgId=" + this.getLegalOrgId() + ", frontSeqNo=" + this.getFrontSeqNo() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", depositBankName=" + this.getDepositBankName() + ", accountBtobStatus=" + this.getAccountBtobStatus() + ", accountBtobStatusStr=" + this.getAccountBtobStatusStr() + ", accountCategory=" + this.getAccountCategory() + ", status=" + this.getStatus() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", legalOrgName=" + this.getLegalOrgName() + ", legalCertType=" + this.getLegalCertType() + ", legalCertNo=" + this.getLegalCertNo() + ", isLegalPerson=" + this.getIsLegalPerson() + ", isPabc=" + this.getIsPabc() + ", isPabcDesc=" + this.getIsPabcDesc() + ", sizeLineNumber=" + this.getSizeLineNumber() + ", superLineNumber=" + this.getSuperLineNumber() + ", phone=" + this.getPhone() + ", isTransactor=" + this.getIsTransactor() + ", isTransactorDesc=" + this.getIsTransactorDesc() + ", transactorName=" + this.getTransactorName() + ", transactorCertType=" + this.getTransactorCertType() + ", transactorCertTypeDesc=" + this.getTransactorCertTypeDesc() + ", transactorCertNo=" + this.getTransactorCertNo() + ", transactorPhone=" + this.getTransactorPhone() + ", legalPersonName=" + this.getLegalPersonName() + ", legalPersonCertType=" + this.getLegalPersonCertType() + ", legalPersonCertTypeDesc=" + this.getLegalPersonCertTypeDesc() + ", legalPersonCertNo=" + this.getLegalPersonCertNo() + ")";
    }
}
