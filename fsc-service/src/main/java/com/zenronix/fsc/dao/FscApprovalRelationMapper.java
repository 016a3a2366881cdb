package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscApprovalRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 审批关系中间表(FSC_APPROVAL_RELATION)数据库操作接口类
 */
@Mapper
@Repository
public interface FscApprovalRelationMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscApprovalRelationPO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscApprovalRelationPO po);

    /**
     * 修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscApprovalRelationPO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscApprovalRelationPO set, @Param("where") FscApprovalRelationPO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscApprovalRelationPO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscApprovalRelationPO getModelBy(FscApprovalRelationPO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscApprovalRelationPO> getList(FscApprovalRelationPO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscApprovalRelationPO> getListPage(FscApprovalRelationPO po, Page<FscApprovalRelationPO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscApprovalRelationPO> po);
}
