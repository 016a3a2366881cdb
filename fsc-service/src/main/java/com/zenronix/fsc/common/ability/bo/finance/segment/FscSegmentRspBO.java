/*
 * A response holding one FscSyncSegmentEsbRspBO in eSB beside the base fields; Lombok names its
 * accessors getESB and setESB.
 */
package com.zenronix.fsc.common.ability.bo.finance.segment;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSegmentRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private FscSyncSegmentEsbRspBO eSB;
}
