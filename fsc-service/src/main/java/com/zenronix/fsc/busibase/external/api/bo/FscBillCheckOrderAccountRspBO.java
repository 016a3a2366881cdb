/*
 * Carries the reply to a bill-detail request, on top of whatever the base reply type holds. It
 * adds a success flag, a result code and a message, all as strings, a nested result object, and
 * the tenant id and name. equals and hashCode first defer to the base type and then fold in these
 * six fields. Two replies therefore match only if both the inherited state and the local fields
 * agree.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 账单校验-拉取账单详情
 */
public class FscBillCheckOrderAccountRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8265313219323535788L;

    /**
     * 成功标识
     */
    private String success;
    /**
     * 返回信息
     */
    private String resultMessage;
    /**
     * 返回码
     */
    private String resultCode;
    /**
     * 返回结果
     */
    private FscBillCheckOrderAccountInfoBO result;
    /**
     * 所属租户ID
     */
    private Long sysTenantId;
    /**
     * 所属租户名称
     */
    private String sysTenantName;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillCheckOrderAccountRspBO)) return false;
        FscBillCheckOrderAccountRspBO other = (FscBillCheckOrderAccountRspBO) o;
        // The reverse canEqual check runs before super.equals, so a subclass that narrows canEqual
        // is rejected without comparing inherited state.
        if (!other.canEqual((Object) this)) return false;
        // Passing the original argument lets the base type apply its own comparison. Without this
        // line, two replies that differ only in inherited fields would be equal.
        if (!super.equals(o)) return false;
        Object this$success = this.getSuccess();
        Object other$success = other.getSuccess();
        if (this$success == null ? other$success != null : !this$success.equals(other$success)) return false;
        Object this$resultMessage = this.getResultMessage();
        Object other$resultMessage = other.getResultMessage();
        if (this$resultMessage == null ? other$resultMessage != null : !this$resultMessage.equals(other$resultMessage))
            return false;
        Object this$resultCode = this.getResultCode();
        Object other$resultCode = other.getResultCode();
        if (this$resultCode == null ? other$resultCode != null : !this$resultCode.equals(other$resultCode))
            return false;
        Object this$result = this.getResult();
        Object other$result = other.getResult();
        // The nested result compares through its own equals, so that type's definition decides
        // whether two payloads match.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillCheckOrderAccountRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds with the base type's hash instead of 1 so inherited fields affect the result,
        // matching the super.equals call in equals. Each of the six local fields then applies
        // result*59 plus its hash, or 43 when null.
        int result = super.hashCode();
        Object $success = this.getSuccess();
        result = result * PRIME + ($success == null ? 43 : $success.hashCode());
        Object $resultMessage = this.getResultMessage();
        result = result * PRIME + ($resultMessage == null ? 43 : $resultMessage.hashCode());
        Object $resultCode = this.getResultCode();
        result = result * PRIME + ($resultCode == null ? 43 : $resultCode.hashCode());
        Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getSuccess() {
        return this.success;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public FscBillCheckOrderAccountInfoBO getResult() {
        return this.result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSuccess(final String success) {
        this.success = success;
    }

    public void setResultMessage(final String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultCode(final String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(final FscBillCheckOrderAccountInfoBO result) {
        this.result = result;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Only the six fields declared here are printed, so two replies with different inherited
        // values can log identically.
        return "FscBillCheckOrderAccountRspBO(success=" + this.getSuccess() + ", resultMessage=" + this.getResultMessage() + ", resultCode=" + this.getResultCode() + ", result=" + this.getResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
