/*
 * Declares the MyBatis mapper for FscAttachmentPO rows; each method runs the mapped statement of
 * the same name, with the given PO or list supplying that statement's values.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 附件表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscAttachmentMapper {

    int insert(FscAttachmentPO record);

    int deleteBy(FscAttachmentPO record);

    int updateById(FscAttachmentPO clause);

    int updateBy(@Param("set") FscAttachmentPO set, @Param("where") FscAttachmentPO where);

    int getCheckBy(FscAttachmentPO record);

    /**
     * Returns one object: MyBatis gives null when the statement finds no row and throws when it
     * finds more than one.
     */
    FscAttachmentPO getModelBy(FscAttachmentPO record);

    List<FscAttachmentPO> getList(FscAttachmentPO record);

    List<FscAttachmentPO> getListPage(FscAttachmentPO record, Page<FscAttachmentPO> page);

    void insertBatch(List<FscAttachmentPO> list);

}
