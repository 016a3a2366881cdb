/*
 * Response nesting one FscEsbExpressTrackInfoBO, which stays null until set; equals compares it
 * through that class's own equals.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbExpressLogisticsMapExternalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private FscEsbExpressTrackInfoBO trackInfo;

}
