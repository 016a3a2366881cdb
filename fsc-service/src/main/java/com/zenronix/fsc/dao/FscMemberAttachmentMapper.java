package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscMemberAttachmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Mapper for member attachment records; list lookups are scoped by account and tenant, both named
 * for the SQL.
 */
@Mapper
@Repository
public interface FscMemberAttachmentMapper {
    /**
     * 新增资料
     *
     * @param fscMemberAttachmentPO
     * @return 影响记录数
     */
    int insert(FscMemberAttachmentPO fscMemberAttachmentPO);
    /**
     * 列表查询
     * @param accountId
     * @return
     */
    List<FscMemberAttachmentPO> getList(@Param("accountId") Long accountId,@Param("sysTenantId") Long sysTenantId);
    /**
     * 类型查询资料
     *
     * @param fscMemberAttachmentPO
     * @return
     */
    FscMemberAttachmentPO getDetailsByIdAndType(FscMemberAttachmentPO fscMemberAttachmentPO);
    /**
     * 修改资料
     *
     * @param fscMemberAttachmentPO
     * @return 影响记录数
     */
    int update(FscMemberAttachmentPO fscMemberAttachmentPO);

    /**
     * 查询列表
     *
     * @param accountId
     */
    List<FscMemberAttachmentPO> getList(@Param("accountId") Long accountId);
}
