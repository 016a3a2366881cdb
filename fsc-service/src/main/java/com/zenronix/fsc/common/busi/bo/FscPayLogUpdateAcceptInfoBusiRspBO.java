/*
 * Response object for an update to payment log acceptance info; it declares no fields and relies
 * on the inherited response base.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 订单业务信息传input 交易信息记录
 */
@EqualsAndHashCode()
@ToString
public class FscPayLogUpdateAcceptInfoBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed version id, so serialized forms stay readable across compatible changes.
     */
    private static final long serialVersionUID = 855298302593831475L;
}
