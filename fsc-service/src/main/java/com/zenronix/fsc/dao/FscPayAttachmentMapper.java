package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayAttachmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:支付申请单附件 dao
 */
@Mapper
@Repository
public interface FscPayAttachmentMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscPayAttachmentPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscPayAttachmentPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscPayAttachmentPO po);

    int updateBy(@Param("set") FscPayAttachmentPO set, @Param("where") FscPayAttachmentPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscPayAttachmentPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscPayAttachmentPO getModelBy(FscPayAttachmentPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscPayAttachmentPO> getList(FscPayAttachmentPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscPayAttachmentPO> getListPage(FscPayAttachmentPO po, Page<FscPayAttachmentPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscPayAttachmentPO> pos);
}
