/*
 * MyBatis mapper for account regulation rows, with lookup by id, insert, update, a list query, and
 * a paged list whose filter is read through the fscAccountRegulationPO prefix.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountRegulationPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAccountRegulationMapper {

    FscAccountRegulationPO queryById(Long long0Arg);

    int update(FscAccountRegulationPO fscAccountRegulationPO);

    String selectStepId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer, @Param("integer2") Integer integer2);

    int insert(FscAccountRegulationPO fscAccountRegulationPO);

    List<FscAccountRegulationPO> getRegulationList(FscAccountRegulationPO fscAccountRegulationPO);

    List<FscAccountRegulationPO> selectPageList(@Param("fscAccountRegulationPO") FscAccountRegulationPO fscAccountRegulationPO, @Param("page") Page<FscAccountRegulationPO> page);
}
