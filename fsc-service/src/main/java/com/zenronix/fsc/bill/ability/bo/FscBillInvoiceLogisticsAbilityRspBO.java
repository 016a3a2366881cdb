/*
 * Response for an invoice logistics query, extending the shared response base with its own success
 * flag, result code and message. It also carries three payload parts: one logistics header, a list
 * of step details and a tracking object. Equality, hashing and the text form cascade into these
 * nested objects, so their own equals, hashCode and toString decide the outcome for those fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBillInvoiceLogisticsAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1948893977445001044L;

    /**
     * 成功标志
     */
    private Boolean success;
    /**
     * 结果码
     */
    private String resultCode;
    /**
     * 结果信息
     */
    private String resultMessage;
    /**
     * 物流基础信息
     */
    private FscBillInvoiceLogisticsInfoBO logisticsInfo;
    /**
     * 物流明细信息
     */
    private List<FscBillInvoiceLogisticsItemBO> details;

    /**
     * 物流跟踪
     */
    private FscBillInvoiceExpressTrackInfoBO trackInfo;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceLogisticsAbilityRspBO)) return false;
        final FscBillInvoiceLogisticsAbilityRspBO other = (FscBillInvoiceLogisticsAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Success is compared with Boolean.equals, so null differs from both true and false.
        final Object this$success = this.getSuccess();
        final Object other$success = other.getSuccess();
        if (this$success == null ? other$success != null : !this$success.equals(other$success)) return false;
        final Object this$resultCode = this.getResultCode();
        final Object other$resultCode = other.getResultCode();
        if (this$resultCode == null ? other$resultCode != null : !this$resultCode.equals(other$resultCode))
            return false;
        final Object this$resultMessage = this.getResultMessage();
        final Object other$resultMessage = other.getResultMessage();
        if (this$resultMessage == null ? other$resultMessage != null : !this$resultMessage.equals(other$resultMessage))
            return false;
        final Object this$logisticsInfo = this.getLogisticsInfo();
        final Object other$logisticsInfo = other.getLogisticsInfo();
        if (this$logisticsInfo == null ? other$logisticsInfo != null : !this$logisticsInfo.equals(other$logisticsInfo))
            return false;
        final Object this$details = this.getDetails();
        final Object other$details = other.getDetails();
        // The details lists are compared element by element in order through List.equals, and each
        // element through FscBillInvoiceLogisticsItemBO.equals; a null list and an empty list are
        // unequal.
        if (this$details == null ? other$details != null : !this$details.equals(other$details)) return false;
        final Object this$trackInfo = this.getTrackInfo();
        final Object other$trackInfo = other.getTrackInfo();
        if (this$trackInfo == null ? other$trackInfo != null : !this$trackInfo.equals(other$trackInfo)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceLogisticsAbilityRspBO;
    }

    /**
     * Seeded from the base hash and folded over six fields as result * 59 + fieldHash, with 43 for
     * null. Nested objects and the list supply their own hashes, so changing a nested part after
     * this response is used as a hash key changes its hash too.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $success = this.getSuccess();
        result = result * PRIME + ($success == null ? 43 : $success.hashCode());
        final Object $resultCode = this.getResultCode();
        result = result * PRIME + ($resultCode == null ? 43 : $resultCode.hashCode());
        final Object $resultMessage = this.getResultMessage();
        result = result * PRIME + ($resultMessage == null ? 43 : $resultMessage.hashCode());
        final Object $logisticsInfo = this.getLogisticsInfo();
        result = result * PRIME + ($logisticsInfo == null ? 43 : $logisticsInfo.hashCode());
        final Object $details = this.getDetails();
        result = result * PRIME + ($details == null ? 43 : $details.hashCode());
        final Object $trackInfo = this.getTrackInfo();
        result = result * PRIME + ($trackInfo == null ? 43 : $trackInfo.hashCode());
        return result;
    }

    /**
     * Returns the wrapper as stored; unboxing it to a boolean throws NullPointerException when it
     * was never set.
     */
    public Boolean getSuccess() {
        return this.success;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    public FscBillInvoiceLogisticsInfoBO getLogisticsInfo() {
        return this.logisticsInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this response and its hash.
     */
    public List<FscBillInvoiceLogisticsItemBO> getDetails() {
        return this.details;
    }

    public FscBillInvoiceExpressTrackInfoBO getTrackInfo() {
        return this.trackInfo;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setResultCode(final String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(final String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setLogisticsInfo(final FscBillInvoiceLogisticsInfoBO logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made by the caller
     * show up here.
     */
    public void setDetails(final List<FscBillInvoiceLogisticsItemBO> details) {
        this.details = details;
    }

    public void setTrackInfo(final FscBillInvoiceExpressTrackInfoBO trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * Nested parts are rendered through their own toString methods, so each details element prints
     * as its FscBillInvoiceLogisticsItemBO(...) text; base-class state is not printed.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceLogisticsAbilityRspBO(success=" + this.getSuccess() + ", resultCode=" + this.getResultCode() + ", resultMessage=" + this.getResultMessage() + ", logisticsInfo=" + this.getLogisticsInfo() + ", details=" + this.getDetails() + ", trackInfo=" + this.getTrackInfo() + ")";
    }
}
