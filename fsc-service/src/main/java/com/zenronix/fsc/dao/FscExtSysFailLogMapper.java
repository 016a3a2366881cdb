package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtSysFailLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述: 对外服务错误日志DAO
 */
@Mapper
@Repository
public interface FscExtSysFailLogMapper {

    /**
     * 保存
     *
     * @param model
     * @return
     */
    int insert(FscExtSysFailLogPO model);

    /**
     * 根据条件删除
     *
     * @param model
     * @return
     */
    int deleteBy(FscExtSysFailLogPO model);

    /**
     * 根据主键更新
     *
     * @param model
     * @return
     */
    int updateById(FscExtSysFailLogPO model);

    /**
     * 自定义条件更新
     *
     * @param set
     * @param where
     * @return
     */
    int updateBy(@Param("set") FscExtSysFailLogPO set, @Param("where") FscExtSysFailLogPO where);

    /**
     * 根据条件查询是否存在
     *
     * @param model
     * @return
     */
    int getCheckBy(FscExtSysFailLogPO model);

    /**
     * 根据条件获取对象
     *
     * @param model
     * @return
     */
    FscExtSysFailLogPO getModelBy(FscExtSysFailLogPO model);

    /**
     * 获取列表
     *
     * @param model
     * @return
     */
    List<FscExtSysFailLogPO> getList(FscExtSysFailLogPO model);

    /**
     * 获取分页列表
     *
     * @param model
     * @param page
     * @return
     */
    List<FscExtSysFailLogPO> getListPage(FscExtSysFailLogPO model, Page<FscExtSysFailLogPO> page);

    /**
     * 批量保存
     *
     * @param list
     */
    void insertBatch(List<FscExtSysFailLogPO> list);
}
