/*
 * Response holding a finish flag, a result string, a trade mode and a pay order id on top of the
 * common response base. Unlike the other classes here, equals and hashCode also call the base
 * class versions, so two instances match only if the base considers them equal as well. toString
 * still prints only the four local fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscEngineeringInvoiceAuditAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2683592956539260183L;

    /**
     * 处理结果，true:处理完成,false:处理未完成
     */
    private Boolean finish = false;

    /**
     * 返回参数
     */
    private String result;

    /**
     * 交易方式
     */
    private Integer tradeMode;

    /**
     * Nullable and, unlike finish, without a default, so a fresh instance holds null here.
     */
    private Long fscPayOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscEngineeringInvoiceAuditAbilityRspBO)) {
            return false;
        }
        final FscEngineeringInvoiceAuditAbilityRspBO other = (FscEngineeringInvoiceAuditAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Base-class state is checked before the local fields, and a mismatch there returns false
        // before any field of this class is read.
        if (!super.equals(o)) {
            return false;
        }
        // finish starts as false, so it is null only if a caller sets null explicitly; a fresh
        // instance and one after setFinish(false) match on this field.
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) {
            return false;
        }
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) {
            return false;
        }
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) {
            return false;
        }
        final Object this$fscPayOrderId = this.getFscPayOrderId();
        final Object other$fscPayOrderId = other.getFscPayOrderId();
        if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscEngineeringInvoiceAuditAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash from the base class instead of 1, which keeps hashCode in line with the
        // super.equals check.
        int result = super.hashCode();
        final Object $finish = this.getFinish();
        // On a fresh instance finish contributes Boolean.FALSE.hashCode(), which is 1237, not the
        // 43 used for null.
        result = result * 59 + ($finish == null ? 43 : $finish.hashCode());
        final Object $result = this.getResult();
        result = result * 59 + ($result == null ? 43 : $result.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * 59 + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $fscPayOrderId = this.getFscPayOrderId();
        result = result * 59 + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
        return result;
    }

    public Boolean getFinish() {
        return finish;
    }

    public String getResult() {
        return result;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public Long getFscPayOrderId() {
        return fscPayOrderId;
    }

    /**
     * Accepts null, which replaces the false default and is then hashed as 43.
     */
    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setFscPayOrderId(Long fscPayOrderId) {
        this.fscPayOrderId = fscPayOrderId;
    }

    @Override
    public String toString() {
        // Base-class fields are left out here even though equals compares them, so two unequal
        // objects can print the same text.
        return "FscEngineeringInvoiceAuditAbilityRspBO(finish=" + this.getFinish() + ", result=" + this.getResult() + ", tradeMode=" + this.getTradeMode() + ", fscPayOrderId=" + this.getFscPayOrderId() + ")";
    }
}
