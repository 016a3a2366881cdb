/*
 * Request listing the accept order ids to reset; other request fields come from the shared base
 * request class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Desc 电商账单对账重置
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillEcomCheckResetAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4896704121933413086L;

    private List<Long> acceptOrderIds;
}
