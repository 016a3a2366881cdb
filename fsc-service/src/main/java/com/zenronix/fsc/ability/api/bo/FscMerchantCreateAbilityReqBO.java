/*
 * Request for creating a merchant. It carries flat fields for the merchant's type and contacts,
 * its pay-side and model-side objects with their scene ranges, identities and exception flags, a
 * model contract with category trees, and payment terms. Every field is boxed or a reference, so
 * an unset value arrives as null rather than zero.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;
import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer dealType;

    private Integer exceptionFlag;

    private Long parentId;

    private Integer exceptionUserLatitude;

    private Integer exceptionCategory;

    private Long payObjId;

    private String payObjName;

    private String payBusiSceneRange;

    private Long modelObjId;

    private String modelObjName;

    private Integer modelSceneRange;

    private String modelContractNo;

    private Long modelContractId;

    private String modelContractName;

    private List<String> categoryTrees;

    private Integer modelSettle;

    private Integer merchantType;

    private Integer merchantCategory;

    private String contactName;

    private String contactPhone;

    private String contactPhoneBak;

    private Integer payUserIdentity;

    private Integer payAllowExceptionFlag;

    private Integer modelUserIdentity;

    private Integer modelAllowExceptionFlag;

    private Integer payType;

    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so amounts 1.0 and
     * 1.00 make two otherwise identical requests unequal.
     */
    private BigDecimal payCreditAmount;

    private BigDecimal payBreakScale;

    private Integer payRule;

    private Integer payAccountDay;

    private Integer payAccountDayRule;

    private Integer payNodeAccountDays;

    private Integer payNodeRule;
}
