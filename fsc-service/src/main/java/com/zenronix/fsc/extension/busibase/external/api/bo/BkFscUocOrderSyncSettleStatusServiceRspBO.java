/*
 * Response of the settlement sync call; it declares no fields, so results travel only in inherited
 * ones.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 销售订单项结算信息同步接口 Response
 **/
@Data
public class BkFscUocOrderSyncSettleStatusServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1342348353212302246L;

}
