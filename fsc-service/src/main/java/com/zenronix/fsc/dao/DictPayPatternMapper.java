/*
 * MyBatis mapper whose single query takes a DictPayPatternPO as its parameter object and returns a
 * list of DictPayPatternPO rows.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import com.zenronix.fsc.po.DictPayPatternPO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DictPayPatternMapper {

    List<DictPayPatternPO> getList(DictPayPatternPO record);
}
