/*
 * Looks up external dictionary entries, as a list or as one entry, by the properties set on a PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscDicDictionaryExernalMapper {

    List<FscDicDictionaryExernalPO> getListByCondition(FscDicDictionaryExernalPO fscDicDictionaryExernalPO);

    /**
     * Returns one row or null; MyBatis throws if more than one matches.
     */
    FscDicDictionaryExernalPO getModelByCondition(FscDicDictionaryExernalPO externalPO);
}
