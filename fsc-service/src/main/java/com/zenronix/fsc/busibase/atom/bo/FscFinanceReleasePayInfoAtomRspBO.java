/*
 * Response of the payment plan release service; it declares no fields of its own.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 释放付款计划原子服务响应BO
 */
@Data
public class FscFinanceReleasePayInfoAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -14563538416774396L;
}
