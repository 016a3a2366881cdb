package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderRelationMapper {
    int insert(FscOrderRelationPO record);

    int deleteBy(FscOrderRelationPO fscOrderRelationPO);

    int updateById(FscOrderRelationPO record);

    int updateBy(@Param("set") FscOrderRelationPO set, @Param("where") FscOrderRelationPO where);

    int getCheckBy(FscOrderRelationPO fscOrderRelationPO);

    FscOrderRelationPO getModelBy(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getList(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListPage(FscOrderRelationPO fscOrderRelationPO, Page<FscOrderRelationPO> page);

    void insertBatch(List<FscOrderRelationPO> fscOrderRelationPOS);

    /**
     * Returns a list, so several grouped rows can match one condition.
     */
    List<FscOrderRelationPO> getCheckByFscOrderIdGroupBy(FscOrderRelationPO fscOrderRelationPO);

    /**
     * 根据条件获取单条记录
     *
     * @param record
     * @return
     */
    FscOrderRelationPO getModelByLimit(FscOrderRelationPO record);

    /**
     * @description 只查询没有付清款或尾款的比例集合
     */
    List<Integer> qryPayStage(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListNoPage(FscOrderRelationPO orderRelationPO);

    List<Long> getOrderIdList(List<Long> fscOrderIdList);
}
