/*
 * MyBatis mapper listing finance dictionary rows filtered by source and bill type, both bound by
 * @Param name.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.FinanceDictionary;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface FinanceDictionaryMapper {

    List<FinanceDictionary> selectByConditions(@Param("source") String source, @Param("billType") String billType);
}
