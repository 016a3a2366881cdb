/*
 * Request for the general automatic balance transfer; it declares no fields, so it carries only
 * what FscReqBaseBO defines.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * <p>
 * 类名称：FscComBalanceAutoTransferBusiReqBO
 * 类描述：通用余额自动转移业务⼊参
 */
@Data
public class FscComBalanceAutoTransferBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2413787284540869142L;
}
