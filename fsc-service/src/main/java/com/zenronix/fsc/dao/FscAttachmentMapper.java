package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.AttachmentExtensionBO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for document attachments. Method names are bound to mapped statement ids, so
 * renaming one needs the matching SQL id renamed too. getPayAttach is the only method taking a
 * bare id; its parameter must be bound by the name fscOrderId because the statement refers to it
 * by that name.
 */
@Mapper
@Repository
public interface FscAttachmentMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 单据附件表
     * @return int
     */
    int insert(FscAttachmentPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscAttachmentPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 单据附件表
     * @return int
     */
    int updateById(FscAttachmentPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscAttachmentPO set, @Param("where") FscAttachmentPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 单据附件表
     * @return int
     */
    int getCheckBy(FscAttachmentPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 单据附件表
     * @return FscAttachmentPO
     */
    FscAttachmentPO getModelBy(FscAttachmentPO record);

    /**
     * getList 单据附件表列表
     *
     * @param record 单据附件表
     * @return List<FscAttachmentPO>
     */
    List<FscAttachmentPO> getList(FscAttachmentPO record);

    /**
     * getListPage 单据附件表列表分页
     *
     * @param record 单据附件表
     * @param page
     * @return List<FscAttachmentPO>
     */
    List<FscAttachmentPO> getListPage(FscAttachmentPO record, Page<FscAttachmentPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    int insertBatch(List<FscAttachmentPO> records);

    /**
     * @Description: 查询发票附件
     * @Param: [fscOrderId]
     * @return: java.util.List<com.zenronix.fsc.po.FscAttachmentPO>
     */
    List<FscAttachmentPO> getPayAttach(@Param("fscOrderId") Long fscOrderId);

    int deleteByfscOrderId(Long fscOrderId);

    int deleteByAttachmentIds(List<Long> list);

    int insertExtensionByBatch(List<AttachmentExtensionBO> list);

    List<AttachmentExtensionBO> getExtensionList(FscAttachmentPO fscAttachmentPO);

    int deleteByRefund(FscAttachmentPO fscAttachmentPO);

    List<FscAttachmentPO> getMemFeeList(FscAttachmentPO fscAttachmentPO);
}
