/*
 * Request type with no fields of its own, so it carries only what FscReqBaseBO defines.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Getter;
import lombok.Setter;

/**
 * 财务中心-转账发票维护查询服务Req
 */
@Getter
@Setter
public class FscFinanceTaxtransferQryReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1000000004541134L;

}
