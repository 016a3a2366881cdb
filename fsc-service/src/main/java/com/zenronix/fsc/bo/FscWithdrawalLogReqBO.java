/*
 * Holds the filter criteria for a withdrawal record query as a mutable, serializable value. It has
 * a payee name; start/end pairs bounding frozen amount, usable amount and creation time; and
 * single-value org, account, status, result, account type and tenant fields. The class does no
 * filtering or checking of its own: every field may be null, and a start above its end is stored
 * as given. equals, hashCode and toString all read the fourteen fields through their getters in
 * declaration order, and canEqual lets a subclass opt out of equality with this base type.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 提现记录查询 Req 类
 */
public class FscWithdrawalLogReqBO implements Serializable {

    /**
     * Pinned so that serialized instances stay readable after recompiling; changing it makes
     * earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2413787284540869142L;

    /**
     * 收款方名称（收款用户名称）
     */
    private String payeeName;
    /**
     * 冻结金额
     */
    private BigDecimal frozenAmountStart;
    /**
     * Upper bound paired with frozenAmountStart; nothing here checks that start is not above end.
     * equals and hashCode use BigDecimal.equals and BigDecimal.hashCode, so a bound of 100 and one
     * of 100.00 make two otherwise identical requests unequal.
     */
    private BigDecimal frozenAmountEnd;
    /**
     * 可用金额
     */
    private BigDecimal usableAmountStart;
    /**
     * Upper bound paired with usableAmountStart, stored unchecked like the frozen-amount pair and
     * compared with the same scale-sensitive BigDecimal equality.
     */
    private BigDecimal usableAmountEnd;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 创建时间
     */
    private Date createTimeBegin;
    /**
     * Upper bound paired with createTimeBegin. Date is mutable and the setter and getter pass the
     * same reference through, so changing that Date object elsewhere also changes this request and
     * its hashCode.
     */
    private Date createTimeEnd;
    /**
     * 账号
     */
    private String accountNo;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 处理结果
     */
    private String dealResult;
    /**
     * 账户类型
     */
    private String accountNoType;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Getters return the fields directly. equals, hashCode and toString call them rather than
     * reading fields, so a subclass that overrides a getter changes those results too.
     */
    public String getPayeeName() {
        return payeeName;
    }

    public BigDecimal getFrozenAmountStart() {
        return frozenAmountStart;
    }

    public BigDecimal getFrozenAmountEnd() {
        return frozenAmountEnd;
    }

    public BigDecimal getUsableAmountStart() {
        return usableAmountStart;
    }

    public BigDecimal getUsableAmountEnd() {
        return usableAmountEnd;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Date getCreateTimeBegin() {
        return createTimeBegin;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDealResult() {
        return dealResult;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setFrozenAmountStart(BigDecimal frozenAmountStart) {
        this.frozenAmountStart = frozenAmountStart;
    }

    public void setFrozenAmountEnd(BigDecimal frozenAmountEnd) {
        this.frozenAmountEnd = frozenAmountEnd;
    }

    public void setUsableAmountStart(BigDecimal usableAmountStart) {
        this.usableAmountStart = usableAmountStart;
    }

    public void setUsableAmountEnd(BigDecimal usableAmountEnd) {
        this.usableAmountEnd = usableAmountEnd;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCreateTimeBegin(Date createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscWithdrawalLogReqBO)) {
            return false;
        }
        final FscWithdrawalLogReqBO other = (FscWithdrawalLogReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual: a subclass instance that refuses base instances makes both a.equals(b) and
        // b.equals(a) false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        // Null-safe comparison used for every field: two nulls match, a null against a value does
        // not, and otherwise the value's own equals decides; the method returns at the first
        // mismatch.
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        final Object this$frozenAmountStart = this.getFrozenAmountStart();
        final Object other$frozenAmountStart = other.getFrozenAmountStart();
        if (this$frozenAmountStart == null ? other$frozenAmountStart != null
                : !this$frozenAmountStart.equals(other$frozenAmountStart)) {
            return false;
        }
        final Object this$frozenAmountEnd = this.getFrozenAmountEnd();
        final Object other$frozenAmountEnd = other.getFrozenAmountEnd();
        if (this$frozenAmountEnd == null ? other$frozenAmountEnd != null
                : !this$frozenAmountEnd.equals(other$frozenAmountEnd)) {
            return false;
        }
        final Object this$usableAmountStart = this.getUsableAmountStart();
        final Object other$usableAmountStart = other.getUsableAmountStart();
        if (this$usableAmountStart == null ? other$usableAmountStart != null
                : !this$usableAmountStart.equals(other$usableAmountStart)) {
            return false;
        }
        final Object this$usableAmountEnd = this.getUsableAmountEnd();
        final Object other$usableAmountEnd = other.getUsableAmountEnd();
        if (this$usableAmountEnd == null ? other$usableAmountEnd != null
                : !this$usableAmountEnd.equals(other$usableAmountEnd)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$createTimeBegin = this.getCreateTimeBegin();
        final Object other$createTimeBegin = other.getCreateTimeBegin();
        // Date.equals compares the millisecond instants, so two separately created Date objects
        // for the same moment match.
        if (this$createTimeBegin == null ? other$createTimeBegin != null
                : !this$createTimeBegin.equals(other$createTimeBegin)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$dealResult = this.getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult)) {
            return false;
        }
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null
                : !this$accountNoType.equals(other$accountNoType)) {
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
        // Reached only when all fourteen fields match.
        return true;
    }

    /**
     * A subclass that adds fields can override this to test for its own type, so that a base
     * instance never equals a subclass instance carrying extra state.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWithdrawalLogReqBO;
    }

    /**
     * Folds the same fourteen fields as equals, in the same order, so equal objects get equal
     * hashes: each step multiplies by 59 and adds the field's hash, or 43 for null. With every
     * field null the result goes 1, then 1*59+43 = 102, then 102*59+43 = 6061, and so on; int
     * overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $frozenAmountStart = this.getFrozenAmountStart();
        // BigDecimal.hashCode depends on scale just as BigDecimal.equals does, which keeps this
        // consistent with equals for 100 versus 100.00.
        result = result * PRIME + ($frozenAmountStart == null ? 43 : $frozenAmountStart.hashCode());
        final Object $frozenAmountEnd = this.getFrozenAmountEnd();
        result = result * PRIME + ($frozenAmountEnd == null ? 43 : $frozenAmountEnd.hashCode());
        final Object $usableAmountStart = this.getUsableAmountStart();
        result = result * PRIME + ($usableAmountStart == null ? 43 : $usableAmountStart.hashCode());
        final Object $usableAmountEnd = this.getUsableAmountEnd();
        result = result * PRIME + ($usableAmountEnd == null ? 43 : $usableAmountEnd.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        // Mutating the stored Date after this object is used as a HashMap key or HashSet member
        // changes this value and strands the entry in the wrong bucket.
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $dealResult = this.getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter for logging. Null fields print as "null", Date
     * uses its default toString in the JVM time zone, and BigDecimal may print in exponent form,
     * for example 1E+3.
     */
    public String toString() {
        return "FscWithdrawalLogReqBO(payeeName=" + this.getPayeeName() + ", frozenAmountStart="
                + this.getFrozenAmountStart() + ", frozenAmountEnd=" + this.getFrozenAmountEnd()
                + ", usableAmountStart=" + this.getUsableAmountStart() + ", usableAmountEnd="
                + this.getUsableAmountEnd() + ", orgId=" + this.getOrgId() + ", createTimeBegin="
                + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", accountNo="
                + this.getAccountNo() + ", status=" + this.getStatus() + ", dealResult=" + this.getDealResult()
                + ", accountNoType=" + this.getAccountNoType() + ", sysTenantId=" + this.getSysTenantId()
                + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
