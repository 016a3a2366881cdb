/*
 * Response for the invoice push that adds nothing to FscRspBaseBO except its own serial version.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推送大药发票信息服务
 */
public class FscErpDaYaoUpdateInvoiceInformationAbilityRspBo extends FscRspBaseBO{


    private static final long serialVersionUID = 2658230011108210654L;
}
