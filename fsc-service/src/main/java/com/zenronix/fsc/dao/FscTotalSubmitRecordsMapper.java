package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscTotalSubmitRecordsPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the summary settlement link table. It has no updateById, so every update must
 * pass a where object through updateBy. The remaining methods follow the generic PO-as-filter and
 * batch insert pattern of this package.
 */
@Mapper
@Repository
public interface FscTotalSubmitRecordsMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 汇总结算单单据关联表
     * @return int
     */
    int insert(FscTotalSubmitRecordsPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscTotalSubmitRecordsPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscTotalSubmitRecordsPO set, @Param("where") FscTotalSubmitRecordsPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 汇总结算单单据关联表
     * @return int
     */
    int getCheckBy(FscTotalSubmitRecordsPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 汇总结算单单据关联表
     * @return FscTotalSubmitRecordsPO
     */
    FscTotalSubmitRecordsPO getModelBy(FscTotalSubmitRecordsPO record);

    /**
     * getList 汇总结算单单据关联表列表
     *
     * @param record 汇总结算单单据关联表
     * @return List<FscTotalSubmitRecordsPO>
     */
    List<FscTotalSubmitRecordsPO> getList(FscTotalSubmitRecordsPO record);

    /**
     * getListPage 汇总结算单单据关联表列表分页
     *
     * @param record 汇总结算单单据关联表
     * @param page
     * @return List<FscTotalSubmitRecordsPO>
     */
    List<FscTotalSubmitRecordsPO> getListPage(FscTotalSubmitRecordsPO record, Page<FscTotalSubmitRecordsPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscTotalSubmitRecordsPO> records);
}
