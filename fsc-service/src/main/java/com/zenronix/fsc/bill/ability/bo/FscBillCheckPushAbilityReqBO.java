/*
 * Request for the bill check push call, adding a list of accept order ids to the inherited base
 * request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillCheckPushAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2323522352007880109L;

    /**
     * 接单单号集合
     */
    private List<Long>acceptOrderIds;
}
