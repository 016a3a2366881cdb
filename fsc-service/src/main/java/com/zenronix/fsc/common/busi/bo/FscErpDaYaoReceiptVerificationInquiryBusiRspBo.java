/*
 * Carries a reconciliation query reply on top of FscRspBaseBO: five payment and sale values, plus
 * a result made of an int code, a success flag, an OfflineReconciliationBo payload and a message.
 * Getters and setters pass values through unchanged with no checks, so every object field may be
 * null. The primitives code and success read 0 and false until they are set. equals, hashCode and
 * toString read only the nine fields declared here and never call the superclass versions, so
 * inherited state plays no part in comparison or hashing.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.OfflineReconciliationBo;

import java.math.BigDecimal;

/**
 * @Description 大药房对账查询
 **/
public class FscErpDaYaoReceiptVerificationInquiryBusiRspBo extends FscRspBaseBO {
    /**
     * Fixed serialization id; changing it makes bytes written with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7749737937212456207L;
    /**
     * 支付流水号付款单号
     */
    private String payVoucherNoRel;

    /**
     * 支付服务费
     */
    private BigDecimal payFeeRel;

    /**
     * 支付状态
     */
    private Integer payStateRelStr;

    /**
     * 公司代码
     */
    private String companyCodeWeb;
    /**
     * 原销售单单号
     */
    private String saleVoucherNo;

    /**
     * 对账结果code
     */
    private int code;

    /**
     * 对账结果
     */
    private boolean success;

    /**
     * 对账结果
     */
    private OfflineReconciliationBo data;

    /**
     * 对账结果
     */
    private String msg;

    public String getPayVoucherNoRel() {
        return payVoucherNoRel;
    }

    public BigDecimal getPayFeeRel() {
        return payFeeRel;
    }

    /**
     * Returns a boxed Integer that is null until set, so unboxing it straight into an int throws
     * NullPointerException on an unset response.
     */
    public Integer getPayStateRelStr() {
        return payStateRelStr;
    }

    public String getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    public String getSaleVoucherNo() {
        return saleVoucherNo;
    }

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from a code explicitly set
     * to 0.
     */
    public int getCode() {
        return code;
    }

    /**
     * Primitive boolean, so it reads false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by this
     * response.
     */
    public OfflineReconciliationBo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setPayVoucherNoRel(String payVoucherNoRel) {
        this.payVoucherNoRel = payVoucherNoRel;
    }

    public void setPayFeeRel(BigDecimal payFeeRel) {
        this.payFeeRel = payFeeRel;
    }

    public void setPayStateRelStr(Integer payStateRelStr) {
        this.payStateRelStr = payStateRelStr;
    }

    public void setCompanyCodeWeb(String companyCodeWeb) {
        this.companyCodeWeb = companyCodeWeb;
    }

    public void setSaleVoucherNo(String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(OfflineReconciliationBo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Two object
     * fields match when both are null or equals() holds. BigDecimal equals also compares scale, so
     * a payFeeRel of 1.0 and one of 1.00 make two responses unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpDaYaoReceiptVerificationInquiryBusiRspBo)) return false;
        final FscErpDaYaoReceiptVerificationInquiryBusiRspBo other = (FscErpDaYaoReceiptVerificationInquiryBusiRspBo) o;
        // Lets the other side veto the match, so a subclass that overrides canEqual keeps equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payVoucherNoRel = this.getPayVoucherNoRel();
        final Object other$payVoucherNoRel = other.getPayVoucherNoRel();
        if (this$payVoucherNoRel == null ? other$payVoucherNoRel != null : !this$payVoucherNoRel.equals(other$payVoucherNoRel))
            return false;
        final Object this$payFeeRel = this.getPayFeeRel();
        final Object other$payFeeRel = other.getPayFeeRel();
        if (this$payFeeRel == null ? other$payFeeRel != null : !this$payFeeRel.equals(other$payFeeRel)) return false;
        final Object this$payStateRelStr = this.getPayStateRelStr();
        final Object other$payStateRelStr = other.getPayStateRelStr();
        if (this$payStateRelStr == null ? other$payStateRelStr != null : !this$payStateRelStr.equals(other$payStateRelStr))
            return false;
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if (this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        // code and success are primitives, so they are compared with != rather than equals().
        if (this.getCode() != other.getCode()) return false;
        if (this.isSuccess() != other.isSuccess()) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        return true;
    }

    /**
     * Called by equals on the other object; a subclass that adds fields must override this
     * together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoReceiptVerificationInquiryBusiRspBo;
    }

    /**
     * Folds each field into result as result*59 plus that field's hash, using 43 for a null field
     * and 79 or 97 for success true or false. Overflow wraps silently. For example, a null
     * payVoucherNoRel gives 1*59+43 = 102 after the first step. Because the same nine fields feed
     * equals, equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payVoucherNoRel = this.getPayVoucherNoRel();
        result = result * PRIME + ($payVoucherNoRel == null ? 43 : $payVoucherNoRel.hashCode());
        final Object $payFeeRel = this.getPayFeeRel();
        result = result * PRIME + ($payFeeRel == null ? 43 : $payFeeRel.hashCode());
        final Object $payStateRelStr = this.getPayStateRelStr();
        result = result * PRIME + ($payStateRelStr == null ? 43 : $payStateRelStr.hashCode());
        final Object $companyCodeWeb = this.getCompanyCodeWeb();
        result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        result = result * PRIME + this.getCode();
        result = result * PRIME + (this.isSuccess() ? 79 : 97);
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter; null fields print as "null", and data prints through
     * its own toString.
     */
    @Override
    public String toString() {
        return "FscErpDaYaoReceiptVerificationInquiryBusiRspBo(payVoucherNoRel=" + this.getPayVoucherNoRel() + ", payFeeRel=" + this.getPayFeeRel() + ", payStateRelStr=" + this.getPayStateRelStr() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", code=" + this.getCode() + ", success=" + this.isSuccess() + ", data=" + this.getData() + ", msg=" + this.getMsg() + ")";
    }
}
