package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;

/**
 * Contract with one method, dealGeneralBusiRuleExec, which maps a FscGeneralBusiRuleExecAtomReqBO
 * to a FscGeneralBusiRuleExecAtomRspBO.
 */
public interface FscGeneralBusiRuleExecAtomService {

    FscGeneralBusiRuleExecAtomRspBO dealGeneralBusiRuleExec(FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO);
}
