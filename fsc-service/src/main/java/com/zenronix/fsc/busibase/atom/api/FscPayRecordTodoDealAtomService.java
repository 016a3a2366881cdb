/*
 * Contract with two methods that share the same request and response types. Callers choose between
 * sendPayRecordTodo and sendPayRecordTodoDone by name alone.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;

/**
 * FscPayRecordTodoDealAtomService
 */
public interface FscPayRecordTodoDealAtomService {

    FscPayRecordTodoDealAtomRspBo sendPayRecordTodo(FscPayRecordTodoDealAtomReqBo reqBo);

    /**
     * Same signature as sendPayRecordTodo, so the compiler cannot catch a swap between the two.
     */
    FscPayRecordTodoDealAtomRspBo sendPayRecordTodoDone(FscPayRecordTodoDealAtomReqBo reqBo);
}
