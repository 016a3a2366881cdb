package com.zenronix.fsc.ability.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String dealType;

    private Integer exceptionFlag;

    private Long parentId;

    private String exceptionUserLatitude;

    private String exceptionCategory;

    private Long payObjId;

    private String payObjName;

    private String payBusiSceneRange;

    private Long modelObjId;

    private String modelObjName;

    private String modelSceneRange;

    private String modelContractNo;

    private Long modelContractId;

    private String modelContractName;

    private String categoryTrees;

    private String modelSettle;

    private String merchantType;

    private String merchantCategory;

    private String contactName;

    private String contactPhone;

    private String contactPhoneBak;

    private String payUserIdentity;

    private String payAllowExceptionFlag;

    private String modelUserIdentity;

    private String modelAllowExceptionFlag;

    private String payType;

    private BigDecimal payCreditAmount;

    private String payBreakScale;

    private String payRule;

    private String payAccountDay;

    private String payAccountDayRule;

    private String payNodeAccountDays;

    private String payNodeRule;
}
