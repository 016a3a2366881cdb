/*
 * Returns one page of FscPayClaimBO rows through the inherited paged response base. It adds the
 * amount totals payAmt and noClaimAmt, and a flag telling whether payment records can be deleted.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscPayClaimBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @description：付款认领列表查询接口
 */
@Data
public class FscPayClaimListQueryAbilityRspBO extends FscRspPageBaseBO<FscPayClaimBO> {

    private static final long serialVersionUID = -539249834292153540L;
    private BigDecimal payAmt;
    private BigDecimal noClaimAmt;
    /**
     * 是否可删除付款记录：true可删除  false不可删除
     */
    private Boolean canDeletePay;

}
