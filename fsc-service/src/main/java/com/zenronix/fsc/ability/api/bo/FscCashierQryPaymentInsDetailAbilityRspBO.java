/*
 * Groups one payment instance's base info with three lists (pay methods, pay parameters and bill
 * parameters); each is set independently and stays null until set.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierQryPaymentInsDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private FscPayProPaymentInsDataBO baseInfo;

    private List<FscPayProPayMethodDataBO> payMethods;

    private List<FscPayProParaDataBO> payParas;

    private List<FscPayProBillParaDataBo> billParas;
}
