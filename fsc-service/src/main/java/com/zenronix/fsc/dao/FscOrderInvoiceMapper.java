package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderInvoiceMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 结算单发票关联表
     * @return int
     */
    int insert(FscOrderInvoicePO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscOrderInvoicePO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 结算单发票关联表
     * @return int
     */
    int updateById(FscOrderInvoicePO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscOrderInvoicePO set, @Param("where") FscOrderInvoicePO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 结算单发票关联表
     * @return int
     */
    int getCheckBy(FscOrderInvoicePO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 结算单发票关联表
     * @return FscOrderInvoicePO
     */
    FscOrderInvoicePO getModelBy(FscOrderInvoicePO record);

    /**
     * getList 结算单发票关联表列表
     *
     * @param record 结算单发票关联表
     * @return List<FscOrderInvoicePO>
     */
    List<FscOrderInvoicePO> getList(FscOrderInvoicePO record);

    /**
     * getListPage 结算单发票关联表列表分页
     *
     * @param record 结算单发票关联表
     * @param page
     * @return List<FscOrderInvoicePO>
     */
    List<FscOrderInvoicePO> getListPage(FscOrderInvoicePO record, Page<FscOrderInvoicePO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscOrderInvoicePO> records);

    /**
     * Writes sign-related fields of an invoice link; which columns and which key it matches on are
     * defined only by the mapped SQL.
     */
    void updateSignInfo(FscOrderInvoicePO po);

    /**
     * Rows are updated from the list bound as "fscOrderInvoicePOList", the name the mapped SQL
     * must use; the return value is the affected-row count.
     */
    int updateBatch(@Param("fscOrderInvoicePOList") List<FscOrderInvoicePO> fscOrderInvoicePOList);
}
