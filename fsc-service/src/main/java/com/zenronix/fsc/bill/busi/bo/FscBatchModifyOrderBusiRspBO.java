/*
 * Response for the batch settlement-order modification; it adds no fields to its base response
 * class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 修改结算单信息业务 响应BO
 */
@Data
public class FscBatchModifyOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

}
