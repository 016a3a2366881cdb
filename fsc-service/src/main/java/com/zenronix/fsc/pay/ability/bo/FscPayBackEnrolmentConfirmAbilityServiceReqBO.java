/*
 * Request that confirms enrolment on several pay-back bills at once: it lists their ids and
 * carries an integer flag saying whether they are confirmed, and equality also compares the
 * FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBackEnrolmentConfirmAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3086725275420493607L;
    /**
     * 应退单ids
     */
    private List<Long> fscOrderIds;

    /**
     * 是否确认
     */
    private Integer isConfirm;
}
