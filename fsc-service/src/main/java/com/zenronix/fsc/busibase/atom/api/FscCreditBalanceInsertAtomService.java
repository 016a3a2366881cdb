/*
 * Single operation that takes FscCreditBalanceInsertAtomReqBO (merchant, credit amount, amount in
 * use, updater) and answers with a response carrying only base fields.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;

/**
 * @Description: 信用额度变动流水新增原子服务
 */
public interface FscCreditBalanceInsertAtomService {

    FscCreditBalanceInsertAtomRspBO dealCreditBalanceInsert(FscCreditBalanceInsertAtomReqBO fscCreditBalanceInsertAtomReqBO);
}
