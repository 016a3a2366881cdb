/*
 * Answer to the pay type query: one entry per merchant, plus shared pay types split into online
 * and offline maps keyed by code.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayTypeQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6233086012234437991L;

    @DocField("各商户支持的支付方式")
    private List<FscMerchantPayTypeBO> fscMerchantPayTypeBOList;

    @DocField("公有支持的支付方式")
    private Map<Integer,String> payTypeMap;

    @DocField("公有支持的线下支付方式")
    private Map<Integer,String> payDownTypeMap;

}
