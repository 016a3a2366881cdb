/*
 * Contract that looks up the states of several tab ids in one call and returns them in a map keyed
 * by string.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.po.ConfTabStatePO;
import java.util.List;
import java.util.Map;

/**
 * Service implemented by FscGetStateListOfConfTabAtomServiceImpl.
 */
public interface FscGetStateListOfConfTabAtomService {

    Map<String, ConfTabStatePO> getStateList(List<String> tabIds);
}
