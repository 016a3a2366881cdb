/*
 * Carries everything needed to render a payment order as a PDF: order and payment identifiers,
 * payer and payee details, amounts, currency, dates, tenant, and nested lists of payee rows,
 * linked payable orders and per-page data. Callers fill it through setters and read it through
 * getters, and no method here validates or derives values, so any field may be null. Equality,
 * hashing and text output walk the twenty-four fields declared before toString in one fixed order.
 * The payee account and bank name declared at the end stay outside all three.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 付款单生成PDF Service 入参
 *
 */
public class FscBillPayOrderCreatePdfBusiReqBO extends FscReqBaseBO {

    /**
     * Pinned so Java serialization does not compute an ID from the class shape: adding fields
     * keeps the ID the same, while changing this number makes streams written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7588318820790533593L;
    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 付款单ID
     */
    private Long payOrderId;

    /**
     * 付款单号
     */
    private String payOrderNo;

    /**
     * 付款总金额
     */
    private BigDecimal payTotalAmount;

    /**
     * 付款单位名称
     */
    private String payerName;

    /**
     * 付款账号
     */
    private String payerAccount;

    /**
     * 付款单位开户行
     */
    private String payerBankName;

    /**
     * 付款状态
     */
    private String payOrderState;

    /**
     * 付款类型
     */
    private String payType;

    /**
     * 报销单号
     */
    private String reimburseNo;

    /**
     * 推送时间
     */
    private Date syncDate;

    /**
     * 单据类型
     */
    private String fscBusiTypeName;
    /**
     * 经办人
     */
    private String createOperName;

    /**
     * 收款单位名称
     */
    private String payeeName;

    /**
     * 简称
     */
    private String shorName;

    /**
     * 收款人信息
     */
    private List<FscBillPayOrderCreatePdfPayeeInfoBO> payeeInfoListBO;

    /**
     * 关联的应付单据信息
     */
    private List<FscOrderPO> shouldPayOrderInfo;

    /**
     * PDF页面信息
     */
    private List<FscBillPayOrderCreatePdfInfoBO> fscBillPayOrderCreatePdfInfoBOList;

    /**
     * 代理付款人信息
     */
    private Map<String, List<Map<String, String>>> behalfPayerInfoMap;

    /**
     * 最晚付款时间
     */
    private Date lastPayDate;

    /**
     * 货币
     */
    private String currency;

    /**
     * 货币名称
     */
    private String currencyStr;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Accessors return the stored value unchanged; a null result means the setter was never called
     * or was given null.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public String getPayOrderState() {
        return payOrderState;
    }

    public String getPayType() {
        return payType;
    }

    public String getReimburseNo() {
        return reimburseNo;
    }

    public Date getSyncDate() {
        return syncDate;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getShorName() {
        return shorName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this request and can change its equals and hashCode results.
     */
    public List<FscBillPayOrderCreatePdfPayeeInfoBO> getPayeeInfoListBO() {
        return payeeInfoListBO;
    }

    /**
     * Returns the stored list of FscOrderPO objects; whether two requests with the same linked
     * orders compare equal depends on FscOrderPO's own equals.
     */
    public List<FscOrderPO> getShouldPayOrderInfo() {
        return shouldPayOrderInfo;
    }

    public List<FscBillPayOrderCreatePdfInfoBO> getFscBillPayOrderCreatePdfInfoBOList() {
        return fscBillPayOrderCreatePdfInfoBOList;
    }

    /**
     * The outer map and its inner lists and maps are the caller's own objects, so edits made
     * through them show up in later equality checks and hashes.
     */
    public Map<String, List<Map<String, String>>> getBehalfPayerInfoMap() {
        return behalfPayerInfoMap;
    }

    public Date getLastPayDate() {
        return lastPayDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyStr() {
        return currencyStr;
    }

    /**
     * Overrides the base accessor to read this class's own field, so code holding the request as
     * FscReqBaseBO gets the value stored by setSysTenantId here.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    /**
     * Reads this class's own field; equals, hashCode and toString all go through this getter, so
     * the tenant name counts toward equality.
     */
    @Override
    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the argument as given, with no null check, range check or copy; calling one
     * after the object is used as a hash key can change its equals and hashCode results.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTotalAmount(final BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayerAccount(final String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerBankName(final String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public void setPayOrderState(final String payOrderState) {
        this.payOrderState = payOrderState;
    }

    public void setPayType(final String payType) {
        this.payType = payType;
    }

    public void setReimburseNo(final String reimburseNo) {
        this.reimburseNo = reimburseNo;
    }

    public void setSyncDate(final Date syncDate) {
        this.syncDate = syncDate;
    }

    public void setFscBusiTypeName(final String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setShorName(final String shorName) {
        this.shorName = shorName;
    }

    /**
     * Keeps a reference to the caller's list, so changes the caller later makes to that list are
     * visible here.
     */
    public void setPayeeInfoListBO(final List<FscBillPayOrderCreatePdfPayeeInfoBO> payeeInfoListBO) {
        this.payeeInfoListBO = payeeInfoListBO;
    }

    public void setShouldPayOrderInfo(final List<FscOrderPO> shouldPayOrderInfo) {
        this.shouldPayOrderInfo = shouldPayOrderInfo;
    }

    public void setFscBillPayOrderCreatePdfInfoBOList(final List<FscBillPayOrderCreatePdfInfoBO> fscBillPayOrderCreatePdfInfoBOList) {
        this.fscBillPayOrderCreatePdfInfoBOList = fscBillPayOrderCreatePdfInfoBOList;
    }

    public void setBehalfPayerInfoMap(final Map<String, List<Map<String, String>>> behalfPayerInfoMap) {
        this.behalfPayerInfoMap = behalfPayerInfoMap;
    }

    public void setLastPayDate(final Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setCurrencyStr(final String currencyStr) {
        this.currencyStr = currencyStr;
    }

    /**
     * Overrides the base setter and writes this class's sysTenantId, the same field getSysTenantId
     * returns.
     */
    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * Writes the field that getSysTenantName returns.
     */
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares field by field. Identity short-cuts to true, and a non-instance or a peer whose
     * canEqual rejects this gives false. Each of the twenty-four fields is then compared through
     * its getter, and the first mismatch returns false. Two nulls count as equal; null against a
     * value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillPayOrderCreatePdfBusiReqBO)) {
            return false;
        }
        FscBillPayOrderCreatePdfBusiReqBO other = (FscBillPayOrderCreatePdfBusiReqBO) o;
        // Asks the other object rather than this one, so a subclass that overrides canEqual to
        // accept only its own type makes both a.equals(b) and b.equals(a) false, keeping equality
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Pattern used for every field: if this side is null, the fields match only when the other
        // is null too; otherwise the value's own equals decides.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        Object this$payOrderId = this.getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {
            return false;
        }
        Object this$payOrderNo = this.getPayOrderNo();
        Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo)) {
            return false;
        }
        Object this$payTotalAmount = this.getPayTotalAmount();
        Object other$payTotalAmount = other.getPayTotalAmount();
        // BigDecimal equals also compares scale, so 100.0 and 100.00 count as different amounts
        // and make two otherwise identical requests unequal.
        if (this$payTotalAmount == null ? other$payTotalAmount != null : !this$payTotalAmount.equals(other$payTotalAmount)) {
            return false;
        }
        Object this$payerName = this.getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        Object this$payerAccount = this.getPayerAccount();
        Object other$payerAccount = other.getPayerAccount();
        if (this$payerAccount == null ? other$payerAccount != null : !this$payerAccount.equals(other$payerAccount)) {
            return false;
        }
        Object this$payerBankName = this.getPayerBankName();
        Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName)) {
            return false;
        }
        Object this$payOrderState = this.getPayOrderState();
        Object other$payOrderState = other.getPayOrderState();
        if (this$payOrderState == null ? other$payOrderState != null : !this$payOrderState.equals(other$payOrderState)) {
            return false;
        }
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        Object this$reimburseNo = this.getReimburseNo();
        Object other$reimburseNo = other.getReimburseNo();
        if (this$reimburseNo == null ? other$reimburseNo != null : !this$reimburseNo.equals(other$reimburseNo)) {
            return false;
        }
        Object this$syncDate = this.getSyncDate();
        Object other$syncDate = other.getSyncDate();
        // Date values compare by their millisecond instant, so two dates on the same day at
        // different times differ.
        if (this$syncDate == null ? other$syncDate != null : !this$syncDate.equals(other$syncDate)) {
            return false;
        }
        Object this$fscBusiTypeName = this.getFscBusiTypeName();
        Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
            return false;
        }
        Object this$createOperName = this.getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$payeeName = this.getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$shorName = this.getShorName();
        Object other$shorName = other.getShorName();
        if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName)) {
            return false;
        }
        Object this$payeeInfoListBO = this.getPayeeInfoListBO();
        Object other$payeeInfoListBO = other.getPayeeInfoListBO();
        // List equality needs the same size and pairwise-equal elements in the same order, which
        // relies on the equals of the nested payee row type.
        if (this$payeeInfoListBO == null ? other$payeeInfoListBO != null : !this$payeeInfoListBO.equals(other$payeeInfoListBO)) {
            return false;
        }
        Object this$shouldPayOrderInfo = this.getShouldPayOrderInfo();
        Object other$shouldPayOrderInfo = other.getShouldPayOrderInfo();
        if (this$shouldPayOrderInfo == null ? other$shouldPayOrderInfo != null : !this$shouldPayOrderInfo.equals(other$shouldPayOrderInfo)) {
            return false;
        }
        Object this$fscBillPayOrderCreatePdfInfoBOList = this.getFscBillPayOrderCreatePdfInfoBOList();
        Object other$fscBillPayOrderCreatePdfInfoBOList = other.getFscBillPayOrderCreatePdfInfoBOList();
        if (this$fscBillPayOrderCreatePdfInfoBOList == null ? other$fscBillPayOrderCreatePdfInfoBOList != null : !this$fscBillPayOrderCreatePdfInfoBOList.equals(other$fscBillPayOrderCreatePdfInfoBOList)) {
            return false;
        }
        Object this$behalfPayerInfoMap = this.getBehalfPayerInfoMap();
        Object other$behalfPayerInfoMap = other.getBehalfPayerInfoMap();
        // Map equality ignores entry order but needs the same keys, each mapped to lists of equal
        // size, order and content.
        if (this$behalfPayerInfoMap == null ? other$behalfPayerInfoMap != null : !this$behalfPayerInfoMap.equals(other$behalfPayerInfoMap)) {
            return false;
        }
        Object this$lastPayDate = this.getLastPayDate();
        Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) {
            return false;
        }
        Object this$currency = this.getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        Object this$currencyStr = this.getCurrencyStr();
        Object other$currencyStr = other.getCurrencyStr();
        if (this$currencyStr == null ? other$currencyStr != null : !this$currencyStr.equals(other$currencyStr)) {
            return false;
        }
        // Tenant fields are read through the overridden getters, so a subclass that overrides
        // those getters changes what is compared here.
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // All twenty-four fields matched. payeeAccount and payeeBankName were never consulted, so
        // requests that differ only there are equal.
        return true;
    }

    /**
     * Lets subclasses opt out of equality with this type; here any instance of this class or of a
     * subclass is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillPayOrderCreatePdfBusiReqBO;
    }

    /**
     * Combines the same twenty-four fields in the same order as equals, so equal objects give
     * equal hashes. Each step multiplies the running result by 59 and adds the field's hash, or 43
     * for null.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // With every field null, the chain starts 1*59+43 = 102, then 102*59+43 = 6061, and so on.
        // Values soon exceed int range and wrap around, which Java int arithmetic does without
        // raising an error.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payOrderId = this.getPayOrderId();
        result = result * 59 + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderNo = this.getPayOrderNo();
        result = result * 59 + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        Object $payTotalAmount = this.getPayTotalAmount();
        // Scale feeds into BigDecimal's hash just as it feeds into its equals, so the amount's
        // hash stays consistent with the amount comparison in equals.
        result = result * 59 + ($payTotalAmount == null ? 43 : $payTotalAmount.hashCode());
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payerAccount = this.getPayerAccount();
        result = result * 59 + ($payerAccount == null ? 43 : $payerAccount.hashCode());
        Object $payerBankName = this.getPayerBankName();
        result = result * 59 + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        Object $payOrderState = this.getPayOrderState();
        result = result * 59 + ($payOrderState == null ? 43 : $payOrderState.hashCode());
        Object $payType = this.getPayType();
        result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
        Object $reimburseNo = this.getReimburseNo();
        result = result * 59 + ($reimburseNo == null ? 43 : $reimburseNo.hashCode());
        Object $syncDate = this.getSyncDate();
        result = result * 59 + ($syncDate == null ? 43 : $syncDate.hashCode());
        Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * 59 + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $payeeName = this.getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $shorName = this.getShorName();
        result = result * 59 + ($shorName == null ? 43 : $shorName.hashCode());
        Object $payeeInfoListBO = this.getPayeeInfoListBO();
        result = result * 59 + ($payeeInfoListBO == null ? 43 : $payeeInfoListBO.hashCode());
        Object $shouldPayOrderInfo = this.getShouldPayOrderInfo();
        result = result * 59 + ($shouldPayOrderInfo == null ? 43 : $shouldPayOrderInfo.hashCode());
        Object $fscBillPayOrderCreatePdfInfoBOList = this.getFscBillPayOrderCreatePdfInfoBOList();
        result = result * 59 + ($fscBillPayOrderCreatePdfInfoBOList == null ? 43 : $fscBillPayOrderCreatePdfInfoBOList.hashCode());
        Object $behalfPayerInfoMap = this.getBehalfPayerInfoMap();
        result = result * 59 + ($behalfPayerInfoMap == null ? 43 : $behalfPayerInfoMap.hashCode());
        Object $lastPayDate = this.getLastPayDate();
        result = result * 59 + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        Object $currency = this.getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        Object $currencyStr = this.getCurrencyStr();
        result = result * 59 + ($currencyStr == null ? 43 : $currencyStr.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Concatenates the twenty-four fields in declaration order as name=value pairs. Nulls print as
     * "null", and lists and maps print through their own toString, so nested rows appear only in
     * as much detail as their types' toString gives.
     */
    @Override
    public String toString() {
        return "FscBillPayOrderCreatePdfBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", payTotalAmount=" + this.getPayTotalAmount() + ", payerName=" + this.getPayerName() + ", payerAccount=" + this.getPayerAccount() + ", payerBankName=" + this.getPayerBankName() + ", payOrderState=" + this.getPayOrderState() + ", payType=" + this.getPayType() + ", reimburseNo=" + this.getReimburseNo() + ", syncDate=" + this.getSyncDate() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", createOperName=" + this.getCreateOperName() + ", payeeName=" + this.getPayeeName() + ", shorName=" + this.getShorName() + ", payeeInfoListBO=" + this.getPayeeInfoListBO() + ", shouldPayOrderInfo=" + this.getShouldPayOrderInfo() + ", fscBillPayOrderCreatePdfInfoBOList=" + this.getFscBillPayOrderCreatePdfInfoBOList() + ", behalfPayerInfoMap=" + this.getBehalfPayerInfoMap() + ", lastPayDate=" + this.getLastPayDate() + ", currency=" + this.getCurrency() + ", currencyStr=" + this.getCurrencyStr() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * None of equals, hashCode or toString reads this field, so two requests that differ only in
     * payee account are equal, hash alike and print identically.
     */
    private String payeeAccount;

    public String getPayeeAccount() {
        return payeeAccount;
    }

    /**
     * Because the field is outside equals and hashCode, setting it leaves both results unchanged,
     * even while the request is used as a key in a hash-based map or set.
     */
    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    /**
     * Like payeeAccount, this field is read by none of equals, hashCode or toString, so a
     * differing payee bank name alone never makes two requests unequal.
     */
    private String payeeBankName;

    public String getPayeeBankName() {
        return payeeBankName;
    }

    /**
     * Stores the value as given. It has no effect on equality or hashing, so updating it keeps the
     * request findable in hash-based collections.
     */
    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }
}
