package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscTaskInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:消息处理任务信息 dao
 */
@Repository
public interface FscTaskInfoMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscTaskInfoPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscTaskInfoPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscTaskInfoPO po);

    int updateBy(@Param("set") FscTaskInfoPO set, @Param("where") FscTaskInfoPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscTaskInfoPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscTaskInfoPO getModelBy(FscTaskInfoPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscTaskInfoPO> getList(FscTaskInfoPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscTaskInfoPO> getListPage(FscTaskInfoPO po, Page<FscTaskInfoPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscTaskInfoPO> pos);
}
