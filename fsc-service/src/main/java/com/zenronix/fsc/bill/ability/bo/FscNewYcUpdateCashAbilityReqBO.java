/*
 * Wraps a list of those records in the shared request base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscNewYcUpdateCashAbilityReqBO extends FscReqBaseBO {

    private List<FscNewYcUpdateCashAbilityBO> bos;
}
