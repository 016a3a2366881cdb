/*
 * Response type adding no fields to FscRspBaseBO; since equality skips superclass fields, any two
 * instances compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 收发票邮寄信息 Rsp BO
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscBillMailOperAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7203311644314324564L;

}
