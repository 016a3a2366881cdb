/*
 * Create response with no fields of its own; it returns only the inherited response data.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountRegulationCreateBusiRspBO extends FscRspBaseBO {
}
