/*
 * Result of supplier-update processing, returning two ID lists, fscOrderIdS and bankCheckIdList,
 * for the caller to use.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 更新供应商信息 数据处理 busi rsp
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscModifySupplierNameTaskDealBusiRspBO extends FscRspBaseBO {
    private List<Long> fscOrderIdS;
    private List<Long> bankCheckIdList;
}
