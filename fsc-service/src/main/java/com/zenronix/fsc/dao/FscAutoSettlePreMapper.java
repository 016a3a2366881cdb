/*
 * Declares the MyBatis mapper for auto-settlement pre-records. These records are saved in batches,
 * read singly or as lists by a probe object, updated by condition with separate set and where
 * objects, and have their batch number updated by primary key.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAutoSettlePrePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscAutoSettlePreMapper {

    /**
     * 根据条件更新数据库
     *
     * @param fscAutoSettlePrePO
     * @param fscAutoSettlePrePO1
     * @return
     */
    int updateBy(@Param("set") FscAutoSettlePrePO fscAutoSettlePrePO, @Param("where") FscAutoSettlePrePO fscAutoSettlePrePO1);

    /**
     * 根据条件获取对象
     *
     * @param fscAutoSettlePrePO
     * @return
     */
    FscAutoSettlePrePO getModelBy(FscAutoSettlePrePO fscAutoSettlePrePO);

    /**
     * 根据条件获取列表
     *
     * @param fscAutoSettlePrePO
     * @return
     */
    List<FscAutoSettlePrePO> getList(FscAutoSettlePrePO fscAutoSettlePrePO);

    /**
     * 批量保存
     *
     * @param fscAutoSettlePrePOS
     */
    void insertBatch(List<FscAutoSettlePrePO> fscAutoSettlePrePOS);

    /**
     * 根据主键更新批次号
     *
     * @param fscAutoSettlePrePO
     * @return
     */
    int updateBatchNoById(FscAutoSettlePrePO fscAutoSettlePrePO);
}
