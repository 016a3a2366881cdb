/*
 * Budget-release response that adds no fields to FscRspBaseBO, only a serialVersionUID.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 运营调用预算库原子服务
 */
@Data
public class FscFinanceBudgetReleaseAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1027942754775404372L;

}
