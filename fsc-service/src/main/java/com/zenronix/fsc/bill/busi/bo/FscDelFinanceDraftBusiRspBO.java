/*
 * Empty reply to finance-draft deletion; any result is carried by the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @描述 删除财务草稿业务服务-出参
 */
@Data
public class FscDelFinanceDraftBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8921263462803416660L;
}
