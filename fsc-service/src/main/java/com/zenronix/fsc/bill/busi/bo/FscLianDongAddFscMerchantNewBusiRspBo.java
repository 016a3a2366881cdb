/*
 * Response for adding a merchant, with no fields of its own; only FscRspBaseBO data travels.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongAddFscMerchantNewBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 6699144779956305888L;
}
