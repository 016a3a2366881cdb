/*
 * Detail response for one payment institution. It holds the institution's base record and separate
 * lists of pay methods, payment parameters and reconciliation parameters, next to the inherited
 * response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscPayProBillParaDataBo;
import com.zenronix.fsc.bo.FscPayProParaDataBO;
import com.zenronix.fsc.bo.FscPayProPayMethodDataBO;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPaymentInsDetailAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3803261329013066960L;

    @DocField("支付机构基本信息")
    private FscPayProPaymentInsDataBO baseInfo;

    /**
     * Each list field has no initializer, so it is null rather than empty until a setter fills it;
     * readers must check for null.
     */
    @DocField("支付方式列表")
    private List<FscPayProPayMethodDataBO> payMethods;

    @DocField("支付参数列表")
    private List<FscPayProParaDataBO> payParas;

    @DocField("对账参数列表")
    private List<FscPayProBillParaDataBo> billParas;


}
