/*
 * Request pairing a list of order ids with one target order state value for a state change.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComOrderStateChangeBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6326566082053119616L;
    private List<Long> fscOrderIds;

    private Integer orderState;
}
