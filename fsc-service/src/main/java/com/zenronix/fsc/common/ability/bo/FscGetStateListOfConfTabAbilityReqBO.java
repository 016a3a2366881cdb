/*
 * Asks for the state value lists of the given tab IDs; no validation annotation guards the list.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscGetStateListOfConfTabAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -1334473860160455884L;

    private List<String> tabIds;
}
