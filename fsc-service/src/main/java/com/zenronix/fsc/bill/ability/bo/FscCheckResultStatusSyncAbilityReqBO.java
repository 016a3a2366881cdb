/*
 * Request for the check status sync call, adding a list of check results to the inherited base
 * request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited base fields, not just the result list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCheckResultStatusSyncAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8980387683620724685L;

    private List<FscCheckResultBO> fscCheckResultBOS;
}
