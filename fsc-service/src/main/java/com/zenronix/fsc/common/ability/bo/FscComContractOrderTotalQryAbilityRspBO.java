/*
 * Response object holding three BigDecimal amounts: amt, treasureSettleAmt and treasurePayAmt.
 * Each amount has a plain getter and setter and stays null until set. @Data adds equals, hashCode
 * and toString over these three fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 合同付款条件合计通用能力
 */
@Data
public class FscComContractOrderTotalQryAbilityRspBO extends FscRspBaseBO {

    /**
     * 付款合同高低值
     */
    private BigDecimal amt;
    /**
     * 待付宝结算金额合计
     */
    private BigDecimal treasureSettleAmt;
    /**
     * 待付宝付款金额合计
     */
    private BigDecimal treasurePayAmt;



    public BigDecimal getTreasureSettleAmt() {
        return treasureSettleAmt;
    }

    public void setTreasureSettleAmt(BigDecimal treasureSettleAmt) {
        this.treasureSettleAmt = treasureSettleAmt;
    }

    public BigDecimal getTreasurePayAmt() {
        return treasurePayAmt;
    }

    public void setTreasurePayAmt(BigDecimal treasurePayAmt) {
        this.treasurePayAmt = treasurePayAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }
}
