/*
 * MyBatis mapper for user info attached to Utd tasks, with generic insert, delete, update, single
 * lookup, list, paged list and batch insert methods.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtUtdTaskUserInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtUtdTaskUserInfoMapper {
    int insert(FscExtUtdTaskUserInfoPO po);

    int deleteBy(FscExtUtdTaskUserInfoPO po);

    int updateById(FscExtUtdTaskUserInfoPO po);

    int updateBy(@Param("set") FscExtUtdTaskUserInfoPO set, @Param("where") FscExtUtdTaskUserInfoPO where);

    int getCheckBy(FscExtUtdTaskUserInfoPO po);

    /**
     * A single-object return means null on no match and an exception from MyBatis on more than
     * one.
     */
    FscExtUtdTaskUserInfoPO getModelBy(FscExtUtdTaskUserInfoPO po);

    List<FscExtUtdTaskUserInfoPO> getList(FscExtUtdTaskUserInfoPO po);

    List<FscExtUtdTaskUserInfoPO> getListPage(FscExtUtdTaskUserInfoPO po, Page<FscExtUtdTaskUserInfoPO> page);

    void insertBatch(List<FscExtUtdTaskUserInfoPO> list);
}
