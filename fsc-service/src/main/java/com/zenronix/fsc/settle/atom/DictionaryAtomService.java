/*
 * Declares one dictionary-table lookup contract that maps a DictionaryAtomReqBo query to a
 * DictionaryAtomRspBo result.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;

public interface DictionaryAtomService {

    /**
     * 字典表查询
     *
     * @param reqBo 入参
     * @return 查询结果
     */
    DictionaryAtomRspBo qryDic(DictionaryAtomReqBo reqBo);

}
