/*
 * Response with no added fields. Equality and hashing come from the inherited FscRspBaseBO state
 * through callSuper.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimChangeDeleteBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
