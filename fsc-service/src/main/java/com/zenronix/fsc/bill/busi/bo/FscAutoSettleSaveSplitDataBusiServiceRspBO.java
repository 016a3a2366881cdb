/*
 * Response for saving split data; it inherits everything from the shared base response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 自动结算保存拆分数据返回
 */
@Data
public class FscAutoSettleSaveSplitDataBusiServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1078140750471794868L;
}
