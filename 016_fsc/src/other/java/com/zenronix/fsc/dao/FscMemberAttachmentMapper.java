package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscMemberAttachmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description: 成员附件表
 */
@Mapper
@Repository
public interface FscMemberAttachmentMapper {

    /**
     * 新增
     *
     * @param po
     */
    int insert(FscMemberAttachmentPO po);

    /**
     * 查询列表
     *
     * @param accountId
     */
    List<FscMemberAttachmentPO> getList(@Param("accountId") Long accountId);

    /**
     * 查询详情
     *
     * @param po
     */
    FscMemberAttachmentPO getDetailsByIdAndType(FscMemberAttachmentPO po);


    /**
     * 根据成员id和类型及文件id更新
     *
     * @param po
     */
    int update(FscMemberAttachmentPO po);
}
