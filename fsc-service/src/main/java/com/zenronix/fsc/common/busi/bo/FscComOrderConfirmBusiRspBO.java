/*
 * Response with no fields of its own; everything comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6108491560995839900L;
}
