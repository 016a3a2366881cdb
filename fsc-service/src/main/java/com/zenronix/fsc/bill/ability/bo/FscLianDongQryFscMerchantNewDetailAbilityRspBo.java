/*
 * Response holding merchant type and pay type both as Integer codes and as separate strings, plus
 * a HashMap keyed by Integer. Nothing here keeps the code and string forms in step.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.HashMap;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongQryFscMerchantNewDetailAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer merchantType;

    private Integer payType;

    private String extend1;

    private HashMap<Integer,String> payChannelMap;

    private String merchantTypeStr;

    private String payTypeStr;
}
