/*
 * Declares the MyBatis mapper for FscAccountPO rows; MyBatis generates its implementation and
 * binds each method to the mapped statement whose id matches the method name.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 账户 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscAccountMapper {

    int insert(FscAccountPO record);

    int deleteBy(FscAccountPO record);

    int updateById(FscAccountPO clause);

    /**
     * The two POs are exposed to the statement only under the names set and where; a statement
     * written against other names will not find them.
     */
    int updateBy(@Param("set") FscAccountPO set, @Param("where") FscAccountPO where);

    int getCheckBy(FscAccountPO record);

    FscAccountPO getModelBy(FscAccountPO record);

    List<FscAccountPO> getList(FscAccountPO record);

    List<FscAccountPO> getListPage(FscAccountPO record, Page<FscAccountPO> page);

    void insertBatch(List<FscAccountPO> list);

}
