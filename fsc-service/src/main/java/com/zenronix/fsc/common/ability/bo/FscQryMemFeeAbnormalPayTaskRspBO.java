/*
 * Response with no fields of its own; anything it carries comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQryMemFeeAbnormalPayTaskRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9151087123420438352L;

}
