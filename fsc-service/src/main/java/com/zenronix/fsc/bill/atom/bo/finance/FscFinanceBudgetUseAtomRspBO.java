/*
 * Budget-use response with no fields beyond its serialVersionUID and those of FscRspBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 运营调用预算库原子服务
 */
@Data
public class FscFinanceBudgetUseAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2465955602288574434L;

}
