/*
 * Carries a merchant's payment and model configuration back to the caller as a response object,
 * adding payee data, a list of pay channels and SKU category ids to the base response fields;
 * Lombok generates its accessors, toString, equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfListQueryAbilityRspBO extends FscRspBaseBO {
    /**
     * A fixed id stops Java serialization from deriving one from the class shape; changing it
     * makes deserialization of earlier serialized forms fail.
     */
    private static final long serialVersionUID = -4113246749905512047L;
    private Long merchantId;
    private String payMerchantId;
    private Integer payType;
    private String payBusiSceneRange;
    private Integer payRule;
    /**
     * Both amounts use BigDecimal, keeping exact decimal digits rather than binary floating point.
     */
    private BigDecimal payCreditAmount;
    private BigDecimal payBreakScale;
    private Integer payAccountDay;
    private Integer payAccountDayRule;
    private Integer payNodeAccountDays;
    private Integer payNodeRule;
    private Integer modelSceneRange;
    private String modelContractNo;
    private Long modelContractId;
    private Integer modelUserIdentity;
    private Integer modelSettle;
    private FscMerchantPayeeDataBO payeeInfo;
    private List<FscMerchantChannelDataBO> payChannels;
    private List<String> extSkuCategoryIds;
}
