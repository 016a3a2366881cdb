package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 发票打印
 */
@Data
public class FscInvoicePrintAbilityRspBO extends FscRspBaseBO {
    /**
     * 发票打印路径
     */
    private String printUrl;
}
