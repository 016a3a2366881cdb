/*
 * Reply for approval cancellation, with no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderApprovalCancelBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 7013268690492542875L;
}
