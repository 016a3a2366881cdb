/*
 * Result of the settlement-order query step; on success it carries the request that is passed
 * unchanged to the bulk ES sync.
 */
package com.zenronix.fsc.common.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 同步ES-结算单列表公共服务返回实体
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class BkFscComOrderSyncRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8947345624174273844L;

    private BkFscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;

}
