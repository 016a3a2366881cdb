/*
 * Declares the MyBatis mapper for FscDicDictionaryPO rows; unlike the set/where mappers, each
 * delete, update and single or list lookup takes one PO, and paging takes a raw Page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscDicDictionaryPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 字典项 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscDicDictionaryMapper {

    int insert(FscDicDictionaryPO record);

    void insertBatch(List<FscDicDictionaryPO> records);

    int deleteByCondition(FscDicDictionaryPO condition);

    /**
     * One PO carries everything the statement reads, so the fields it writes and the fields it
     * matches on come from the same object.
     */
    int updateByCondition(FscDicDictionaryPO condition);

    FscDicDictionaryPO getModelByCondition(FscDicDictionaryPO condition);

    List<FscDicDictionaryPO> getListByCondition(FscDicDictionaryPO fscDicDictionaryPO);

    List<FscDicDictionaryPO> getListPageByCondition(FscDicDictionaryPO condition,
                                                    Page pageParam);

    int getCheckBy(FscDicDictionaryPO record);

}
