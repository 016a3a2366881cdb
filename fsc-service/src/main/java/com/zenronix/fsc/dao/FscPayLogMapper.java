package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * MyBatis mapper for the fund flow log table. insert runs with REQUIRES_NEW, so a log row is
 * committed in its own transaction and survives a rollback of the caller's transaction. Other
 * methods join the current transaction as usual.
 */
@Mapper
@Repository
public interface FscPayLogMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param record 资金流水表
     * @return int
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int insert(FscPayLogPO record);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param record
     * @return int
     */
    int deleteBy(FscPayLogPO record);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param record 资金流水表
     * @return int
     */
    @Deprecated
    int updateById(FscPayLogPO record);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set   字段
     * @param where 条件
     * @return int
     */
    int updateBy(@Param("set") FscPayLogPO set, @Param("where") FscPayLogPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param record 资金流水表
     * @return int
     */
    int getCheckBy(FscPayLogPO record);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param record 资金流水表
     * @return FscPayLogPO
     */
    FscPayLogPO getModelBy(FscPayLogPO record);

    /**
     * getList 资金流水表列表
     *
     * @param record 资金流水表
     * @return List<FscPayLogPO>
     */
    List<FscPayLogPO> getList(FscPayLogPO record);

    /**
     * getSumBusiAmount：查询
     *
     * @param fscPayLogPO
     * @return
     */
    FscPayLogPO getSumBusiAmount(FscPayLogPO fscPayLogPO);

    /**
     * getListPage 资金流水表列表分页
     *
     * @param record 资金流水表
     * @param page
     * @return List<FscPayLogPO>
     */
    List<FscPayLogPO> getListPage(FscPayLogPO record, Page<FscPayLogPO> page);

    /**
     * 批量插入
     *
     * @param records
     */
    void insertBatch(List<FscPayLogPO> records);

    /**
     * 支付流水查询
     *
     * @param fscPayLogPO
     * @param page
     * @return
     */
    List<FscPayLogPO> getPayLogListPage(FscPayLogPO fscPayLogPO, Page<FscPayLogPO> page);

    List<FscPayLogPO> getListByParentNo(String orderNo);

    BigDecimal getUsedAdvance(Long orgId);

    int updateBack(List<FscPayLogPO> p0);

    int insertBatchChange(List<FscPayLogPO> list);

    List<Long> getPaidObjIds(FscPayLogPO fscPayLogPO);

    int updateAdvanceBatch(List<FscPayLogPO> list);

    FscPayLogPO getLastLog(FscPayLogPO fscPayLogPO);

    int deleteChargeLog(FscPayLogPO fscPayLogPO);

    int insertOne(FscPayLogPO fscPayLogPO);

    int updateAcceptInfo(List<FscPayLogPO> list);

    List<FscPayLogPO> selectOverdraftOrderList(FscPayLogPO fscPayLogPO);

    List<FscPayLogPO> getBeforeBillListPage(@Param("fscPayLogPO") FscPayLogPO fscPayLogPO, @Param("page") Page<FscPayLogPO> page);

    FscPayLogPO getLastLogByOrderNo(FscPayLogPO fscPayLogPO);

    List<FscPayLogPO> getCreditWriteBackListPage(@Param("fscPayLogPO") FscPayLogPO fscPayLogPO, @Param("page") Page<FscPayLogPO> page);

    List<FscPayLogPO> getCreditNoBookedListPage(@Param("fscPayLogPO") FscPayLogPO fscPayLogPO, @Param("page") Page<FscPayLogPO> page);

    List<FscPayLogPO> getBillListPageEmployee(@Param("fscPayLogPO") FscPayLogPO fscPayLogPO, @Param("page") Page<FscPayLogPO> page);

    List<FscPayLogPO> getCreditListPageEmployee(@Param("fscPayLogPO") FscPayLogPO fscPayLogPO, @Param("page") Page<FscPayLogPO> page);

    BigDecimal sumOverdraftAmt(FscPayLogPO fscPayLogPO);

    int updateFscOrderNo(List<FscPayLogPO> fscPayLogUpdateList);

    int updateBooked(List<FscPayLogPO> payLogBookedList);

    FscPayLogPO getOneByOrderNo(String objectNo);
}
