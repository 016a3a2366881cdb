/*
 * Returns the results of a bill mail detail query as four bill mail lists, split by mailed or
 * cancelled and by lookup on code or name. Lombok equality also compares the inherited base
 * response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName: FscBillMailDetailQueryBusiRspBO
 * @Description: 账单查询服务出参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillMailDetailQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 529579350227535931L;

    /**
     * 按付款流水号查询code下寄出的账单列表
     */
    FscBillMailRspBO mailedBillMailByNoRspBO;

    /**
     * 按付款流水号查询name下寄出的账单列表
     */
    FscBillMailRspBO mailedBillMailByNameRspBO;

    /**
     * 按付款流水号查询code下作废的账单列表
     */
    FscBillMailRspBO cancelledBillMailByNoRspBO;

    /**
     * 按付款流水号查询name下作废的账单列表
     */
    FscBillMailRspBO cancelledBillMailByNameRspBO;

}
